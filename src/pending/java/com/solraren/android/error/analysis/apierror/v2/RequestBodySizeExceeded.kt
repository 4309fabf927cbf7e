/*
 * Callback that reports a request body size under request_body_max_size_exceeded against a 64000
 * limit, widening the Int size to Long.
 */
package com.solraren.android.error.analysis.apierror.v2

import apierrors.AttributeReporter

internal class RequestBodySizeExceeded(
    private val telemetrySender: AttributeReporter
) : ((size: Int) -> Unit) {
    override fun invoke(size: Int) {
        telemetrySender.report(
            value = size.toLong(),
            metricName = "request_body_max_size_exceeded",
            limit = 64000L
        )
    }
}
