/*
 * Wraps a SendInterceptor so that calling an instance forwards the Ktor send step to it unchanged.
 */
package com.telmelia.network.ktor.client

import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import unnamed.SendInterceptor

class FilesHttpClientInterceptor(
    private val interceptor: SendInterceptor,
) {
    /**
     * The result of intercept is returned untouched, typed as Any.
     */
    suspend operator fun invoke(
        sender: Sender,
        requestBuilder: HttpRequestBuilder,
    ): Any = interceptor.intercept(sender, requestBuilder)
}
