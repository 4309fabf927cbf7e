/*
 * Builds an AttributeMap from the response body. The size check uses the raw bytes, but the text
 * comes from the shared holder rather than being decoded again. It yields null when there is no
 * body or when the body is 64000 bytes or more, in which case the size is reported.
 */
package com.solraren.android.error.analysis.apierror.v2

import apierrors.AttributeReporter
import json.AttributeMap
import events.NetworkEvent

internal class ResponseBodyJsonProvider(
    private val event: NetworkEvent,
    private val bodyAttributes: LazyBodyHolder,
    private val telemetrySender: AttributeReporter
) : (() -> AttributeMap?) {
    override fun invoke(): AttributeMap? {
        return event.responseBody?.let {
            if (it.size < 64000L) {
                AttributeMap(bodyAttributes.responseBodyString.value)
            } else {
                // Prefers the recorded responseBodySize over the array length; with
                // responseBodySize null and 70000 bytes, the reported value is 70000.
                val value = event.responseBodySize?.toLong() ?: it.size.toLong()
                telemetrySender.report(
                    value = value,
                    metricName = "response_body_attribute_max_size_exceeded",
                    limit = 64000L
                )
                null
            }
        }
    }
}
