/*
 * Wraps a SendInterceptor so an instance can be invoked directly with a Ktor Sender and request
 * builder.
 */
package com.telmelia.network.ktor.client

import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import unnamed.SendInterceptor

class OpenPhoneApiHttpClientInterceptor(
    private val interceptor: SendInterceptor,
) {
    /**
     * Delegates directly, and the intercept result is returned as Any.
     */
    suspend operator fun invoke(
        sender: Sender,
        requestBuilder: HttpRequestBuilder,
    ): Any =
        interceptor.intercept(sender, requestBuilder)
}
