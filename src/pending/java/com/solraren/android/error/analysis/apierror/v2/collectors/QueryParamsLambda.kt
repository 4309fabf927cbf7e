/*
 * Passes an int, widened to long, to the reporter under query_params_max_size_exceeded with 2000
 * as the last argument.
 */
package com.solraren.android.error.analysis.apierror.v2.collectors

import reporting.AttributeReporter

internal class QueryParamsLambda(val reporter: AttributeReporter) : Function1<Int, Unit> {

    override fun invoke(i: Int) {
        reporter.report(i.toLong(), "query_params_max_size_exceeded", 2000L)
    }
}
