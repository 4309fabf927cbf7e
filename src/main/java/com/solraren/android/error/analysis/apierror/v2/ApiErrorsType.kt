/*
 * Tags data as request, response or both; toString yields the hyphenated lowercase label instead
 * of the constant name.
 */
package com.solraren.android.error.analysis.apierror.v2

internal enum class ApiErrorsType(private val value: String) {
    REQUEST("request"),
    RESPONSE("response"),
    REQUEST_RESPONSE("request-response");

    override fun toString(): String {
        return value
    }
}
