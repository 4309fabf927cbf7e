package com.telmelia.network.ktor.client

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import unnamed.InterceptorChain

/**
 * The API client's hook into its HttpSend plugin: every send goes through [interceptorChain].
 */
class ApiHttpClientSendInterceptor(
    private val interceptorChain: InterceptorChain,
) : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Sender, requestBuilder: HttpRequestBuilder): HttpClientCall =
        interceptorChain.proceed(sender, requestBuilder)
}
