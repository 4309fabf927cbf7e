package com.telmelia.network.ktor.client

import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import unnamed.RequestInterceptor

class FilesHttpClientInterceptor(
    private val interceptor: RequestInterceptor,
) {
    /**
     * Callable like a function; returns whatever the wrapped interceptor returns, unchanged.
     */
    suspend operator fun invoke(
        sender: Sender,
        requestBuilder: HttpRequestBuilder,
    ): Any = interceptor.intercept(sender, requestBuilder)
}
