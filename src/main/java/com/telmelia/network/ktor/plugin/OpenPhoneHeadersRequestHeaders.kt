package com.telmelia.network.ktor.plugin

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import unnamed.DeviceHeaders

/**
 * Applies HTTP headers on each request via the [OnRequestContext] API.
 */
public class OpenPhoneHeadersRequestHeaders(private val headersProvider: DeviceHeaders) {

    public fun apply(context: OnRequestContext, request: HttpRequestBuilder) {
        // Headers are rebuilt on every request, so changed values apply to the next call.
        for ((name, value) in headersProvider.buildHeaders()) {
            // append adds a value and does not replace one, so a header already on the request
            // ends up with two values.
            request.headers.append(name, value)
        }
    }
}
