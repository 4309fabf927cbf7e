/*
 * Installs a Ktor client plugin that wraps each sent request in a client-kind span whose parent is
 * the coroutine's current span. It records the method, full URL and all request headers except
 * Authorization. It then sends inside the span's coroutine context so the propagator can write
 * trace headers into the request. Afterwards it attaches the status code and response headers, and
 * marks statuses of 400 or more as errors. Failures other than cancellation are recorded and
 * rethrown, and the span is ended in every case.
 */
package com.telmelia.telemetry

import com.telmelia.opentelemetry.api.OTelSeverity
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.encodedPath
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.Attribute
import unnamed.IntKey
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.StringListKey
import unnamed.TraceSpan

val OpenTelemetry = createClientPlugin("OpenTelemetry") {
    on(Send) { builder ->
        val spanName = "${builder.method.value} ${builder.url.encodedPath}"
        val tracer = SpanBuilderFactory(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation")!!)
        val parent = TraceSpan(SpanContexts.currentSpan(currentCoroutineContext()))
        val spanBuilder = tracer.resolve(spanName)
        spanBuilder.setParent(parent)
        spanBuilder.delegate.setSpanKind(SpanKind.CLIENT)
        for (attribute in arrayOf(
            Attribute(StringKey("http.method"), builder.method.value),
            Attribute(StringKey("url.full"), builder.url.buildString()),
        )) {
            spanBuilder.setAttribute(attribute.key, attribute.value)
        }

        // Adds the request headers to the span's attributes, leaving out Authorization.
        builder.headers.entries()
            .filterNot { it.key.equals("Authorization", ignoreCase = true) }
            .forEach { (key, values) -> spanBuilder.setAttribute(StringListKey("http.request.header.$key"), values) }

        // Attributes are set on the builder, so any attribute added after this call would not
        // reach the span through this path.
        val span = spanBuilder.start()

        try {
            // Putting the span into the coroutine context lets the steps below find it again
            // through the current coroutine context.
            withContext(span) {
                // Propagates the span context into the request headers.
                GlobalOpenTelemetry.get().propagators.textMapPropagator.inject(
                    SpanContexts.otelContext(currentCoroutineContext()),
                    builder.headers,
                ) { _, key, value -> builder.headers[key] = value }

                proceed(builder).apply {
                    TraceSpan(SpanContexts.currentSpan(coroutineContext))
                        .setAttribute(IntKey("http.response.status_code"), response.status.value)

                    for ((key, values) in response.headers.entries()) {
                        TraceSpan(SpanContexts.currentSpan(coroutineContext))
                            .setAttribute(StringListKey("http.response.header.$key"), values)
                    }

                    // Only the span status changes here; a 404 response is still returned to the
                    // caller normally.
                    if (response.status.value >= 400) {
                        val errorSpan = TraceSpan.fromContext(SpanContexts.otelContext(coroutineContext))
                        SpanContexts.checkRecording(errorSpan)
                        errorSpan.setStatus(StatusCode.ERROR, "")
                    }
                }
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown without being recorded; timeouts and I/O failures get
            // WARNING severity, and everything else gets ERROR.
            if (cause !is CancellationException) {
                val severity = if (cause is ConnectTimeoutException || cause is SocketTimeoutException ||
                    cause is HttpRequestTimeoutException || cause is IOException || cause is CancellationException
                ) OTelSeverity.WARNING else OTelSeverity.ERROR
                span.recordAsError(cause, severity)
            }

            throw cause
        } finally {
            // Runs on success, failure and cancellation, so each started span is ended exactly
            // once.
            span.end()
        }
    }
}
