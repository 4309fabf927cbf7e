/*
 * Parses the event's request body as UTF-8 text into an AttributeMap. It yields null when there is
 * no body, or when the body is too large, in which case the size is reported as a metric.
 */
package com.solraren.android.error.analysis.apierror.v2

import apierrors.AttributeReporter
import json.AttributeMap
import events.NetworkEvent

internal class RequestBodyJsonProvider(
    private val event: NetworkEvent,
    private val telemetrySender: AttributeReporter
) : (() -> AttributeMap?) {
    override fun invoke(): AttributeMap? {
        return event.requestBody?.let {
            // The limit is exclusive: a body of exactly 64000 bytes is rejected.
            if (it.size < 64000L) {
                AttributeMap(String(it, Charsets.UTF_8))
            } else {
                // Prefers the recorded bodySize over the array length; with bodySize null and
                // 70000 bytes, the reported value is 70000.
                val value = event.bodySize?.toLong() ?: it.size.toLong()
                telemetrySender.report(
                    value = value,
                    metricName = "request_body_attribute_max_size_exceeded",
                    limit = 64000L
                )
                null
            }
        }
    }
}
