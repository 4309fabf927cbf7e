/*
 * Each invocation builds a new d0_2 from a fresh c0_2 configured with the OpenPhoneHttpClient
 * settings. Both timeouts are given in seconds, and the account provider is assigned to g only
 * when it is set. The list c receives the pre-auth interceptors, one AuthInterceptor and then the
 * post-auth interceptors, in that order. Network interceptors are added to d.
 */
package com.telmelia.network.retrofit

import auth.TokenAuthenticator
import interceptor.AuthInterceptor
import java.util.concurrent.TimeUnit
import m40.c0_2
import m40.d0_2

/** Builds the HTTP client from the settings of an [OpenPhoneHttpClient]. */
internal class OkHttpClientFactory(private val config: OpenPhoneHttpClient) : () -> d0_2 {

    override fun invoke(): d0_2 {
        return d0_2(c0_2().apply {
            b(config.connectTimeout, TimeUnit.SECONDS)
            d(config.readTimeout, TimeUnit.SECONDS)
            config.accountApiProvider?.let { g = it }
            c.apply {
                add(config.interceptors.outerPreAuthInterceptor)
                add(config.interceptors.middlePreAuthInterceptor)
                add(config.interceptors.innerPreAuthInterceptor)
                // The first argument is true when an account provider is set or retryOnFailure is
                // on. The token authenticator is built from the token store, the base URL and the
                // version.
                add(
                    AuthInterceptor(
                        config.accountApiProvider != null || config.retryOnFailure,
                        TokenAuthenticator(config.tokenStore, config.baseUrl, config.version)
                    )
                )
                add(config.interceptors.outerPostAuthInterceptor)
                add(config.interceptors.middlePostAuthInterceptor)
                add(config.interceptors.innerPostAuthInterceptor)
            }
            d.addAll(config.interceptors.networkInterceptors)
        })
    }

}
