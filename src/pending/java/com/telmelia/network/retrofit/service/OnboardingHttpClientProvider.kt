/*
 * Builds an HTTP client with no user session and with authentication marked as not required. The
 * client gets a fresh IdTokenProvider, the shared interceptors, read and write timeouts of 40, and
 * fixed build version values.
 */
package com.telmelia.network.retrofit.service

import com.telmelia.network.retrofit.HttpClientFactory
import cu.IdTokenProvider
import fu.NetworkInterceptors
import m40.d0_2

/**
 * Provides a [d0_2] for Onboarding service.
 */
internal class OnboardingHttpClientProvider(
    private val idTokenProviderFactory: () -> IdTokenProvider,
    private val networkInterceptors: NetworkInterceptors
) : () -> d0_2 {

    /**
     * Each call builds a new HttpClientFactory and calls idTokenProviderFactory again.
     */
    override fun invoke(): d0_2 =
        HttpClientFactory(
            userSession = null,
            idTokenProvider = idTokenProviderFactory(),
            networkInterceptors = networkInterceptors,
            isAuthenticationRequired = false,
            readTimeout = 40L,
            writeTimeout = 40L,
            buildVersionName = "4.2.18",
            buildVersionCode = 5000640
        ).client
}
