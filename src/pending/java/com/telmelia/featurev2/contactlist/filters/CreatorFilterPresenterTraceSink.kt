package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.opentelemetry.api.trace.StatusCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter

internal suspend fun CoroutineScope.creatorFilterPresenterTraceSink(
    tracerName: String,
    traceErrors: SpanBuilderFactory,
    eventName: String,
    args: Any?,
    emitEvent: TraceableStateRegistry,
    event: String,
    arg: Any?,
    flow: ValueSetter<Any?>
) {
    val parentSpan = TraceSpan(SpanContexts.currentSpan(currentCoroutineContext()))
    val spanBuilder = traceErrors.spanBuilder(tracerName)
    spanBuilder.setAttribute(SpanHelpers.bindAndCreate(spanBuilder, parentSpan, "action.name"), eventName)
    val span = SpanHelpers.buildWithField(args, "action.args", spanBuilder)
    try {
        withContext(span) { creatorFilterPresenterSinkCoroutine(emitEvent, event, arg, flow) }
    } catch (e: Throwable) {
        // Cancellation is rethrown untouched, so a normal cancel is never recorded as a span
        // error.
        if (e is CancellationException) throw e
        // The error is still recorded on a non-recording span; only a warning is added.
        if (!span.delegate.isRecording()) {
            AppLogger.warn("Span.recordAsError called with a non-recording span", e)
        }
        span.setAttribute(StringKey("severity"), "error")
        span.delegate.setStatus(StatusCode.ERROR, e.message.orEmpty())
        span.recordException(e, *emptyArray<Attribute>())
        // The original failure is rethrown after recording, so callers still see it.
        throw e
    } finally {
        // Ends the span on success, failure and cancellation alike.
        span.end()
    }
}
