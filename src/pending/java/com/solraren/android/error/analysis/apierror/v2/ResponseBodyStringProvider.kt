/*
 * Decodes the event's response body bytes as UTF-8, or yields null when there is no response body.
 */
package com.solraren.android.error.analysis.apierror.v2

import events.NetworkEvent

internal class ResponseBodyStringProvider(
    private val event: NetworkEvent
) : (() -> String?) {
    override fun invoke(): String? {
        return event.responseBody?.let { String(it, Charsets.UTF_8) }
    }
}
