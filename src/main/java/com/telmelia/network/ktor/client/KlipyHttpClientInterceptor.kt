/*
 * Wraps a SendInterceptor; invoking an instance passes the Sender and request builder straight to
 * intercept.
 */
package com.telmelia.network.ktor.client

import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import unnamed.SendInterceptor

class KlipyHttpClientInterceptor(
    private val interceptor: SendInterceptor,
) {
    /**
     * Adds no logic of its own and returns whatever intercept yields.
     */
    suspend operator fun invoke(
        sender: Sender,
        requestBuilder: HttpRequestBuilder,
    ): Any = interceptor.intercept(sender, requestBuilder)
}
