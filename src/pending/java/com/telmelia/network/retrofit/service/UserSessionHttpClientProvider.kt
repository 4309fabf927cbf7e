/*
 * Builds an HTTP client tied to a user session. Each invoke gets a session and an IdTokenProvider
 * from their factories and passes them, with the shared interceptors, to HttpClientFactory.
 * Timeouts and build values match the onboarding provider, and authentication is still marked as
 * not required even though a session is supplied.
 */
package com.telmelia.network.retrofit.service

import com.telmelia.network.retrofit.HttpClientFactory
import com.telmelia.network.retrofit.UserSession
import cu.IdTokenProvider
import fu.NetworkInterceptors
import m40.d0_2

/**
 * Provides the [d0_2] for user session related service.
 */
internal class UserSessionHttpClientProvider(
    private val sessionFactory: () -> UserSession,
    private val idTokenProviderFactory: () -> IdTokenProvider,
    private val networkInterceptors: NetworkInterceptors
) : () -> d0_2 {

    override fun invoke(): d0_2 {
        // Both factories run again on every invoke, the session factory first.
        val session = sessionFactory()
        val idTokenProvider = idTokenProviderFactory()
        return HttpClientFactory(
            userSession = session,
            idTokenProvider = idTokenProvider,
            networkInterceptors = networkInterceptors,
            isAuthenticationRequired = false,
            readTimeout = 40L,
            writeTimeout = 40L,
            buildVersionName = "4.2.18",
            buildVersionCode = 5000640
        ).client
    }
}
