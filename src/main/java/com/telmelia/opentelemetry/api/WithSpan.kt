/*
 * Runs a suspending block in a new child span of the calling coroutine's current span. The span is
 * always ended. If the block throws anything other than a cancellation, the span is first marked
 * as an error with severity "error".
 */
package com.telmelia.opentelemetry.api

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.TraceSpan

/**
 * Runs [block] in a child span named [spanName] of the coroutine's current span and marks the
 * span as an error when the block fails.
 */
suspend fun <T> withSpan(
    spanName: String,
    block: suspend CoroutineScope.() -> T,
): T {
    val tracer = SpanBuilderFactory(GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation"))
    val parent = TraceSpan(SpanContexts.currentSpan(coroutineContext))
    val builder = tracer.resolve(spanName)
    builder.setParent(parent)
    val span = builder.start()
    try {
        return withContext(span, block)
    } catch (e: Throwable) {
        // Cancellation is not marked as an error, so a cancelled coroutine's span ends without an
        // error status; the exception is still rethrown below.
        if (e !is CancellationException) {
            val attributes = arrayOf<Attribute>()
            if (!span.delegate.isRecording()) {
                AppLogger.log("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
            span.recordException(e, *attributes)
        }
        throw e
    } finally {
        // Ending the span in finally closes it on success, failure and cancellation alike.
        span.end()
    }
}
