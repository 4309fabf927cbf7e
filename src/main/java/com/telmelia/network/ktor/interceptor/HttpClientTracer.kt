package com.telmelia.network.ktor.interceptor

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.propagation.TextMapSetter

/**
 * What [DatadogTracesInterceptor] traces the API client's requests with: [primary] names the
 * tracer its spans come from, [secondary] writes a span context into a request's headers.
 */
class HttpClientTracer(val primary: String) {
    val secondary: TextMapSetter<HttpRequestBuilder> =
        TextMapSetter { builder, key, value -> builder?.headers?.set(key, value) }

    companion object {
        /**
         * Ends a request's span: a response sets its status code (4xx and 5xx mark the span as an
         * error), a failure is recorded on the span as an error.
         */
        fun endHttpSpan(span: Span, response: HttpResponse?, error: Throwable?) {
            if (response != null) {
                span.setAttribute("http.status_code", response.status.value.toLong())
                if (response.status.value >= 400) span.setStatus(StatusCode.ERROR)
            }
            if (error != null) {
                span.recordException(error)
                span.setStatus(StatusCode.ERROR, error.message.orEmpty())
            }
            span.end()
        }
    }
}
