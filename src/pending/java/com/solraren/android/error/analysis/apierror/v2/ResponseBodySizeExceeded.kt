/*
 * Callback that reports a response body size under response_body_max_size_exceeded against 5000,
 * the same cap used when response bodies are encrypted.
 */
package com.solraren.android.error.analysis.apierror.v2

import apierrors.AttributeReporter

internal class ResponseBodySizeExceeded(
    private val telemetrySender: AttributeReporter
) : ((size: Int) -> Unit) {
    override fun invoke(size: Int) {
        telemetrySender.report(
            value = size.toLong(),
            metricName = "response_body_max_size_exceeded",
            limit = 5000L
        )
    }
}
