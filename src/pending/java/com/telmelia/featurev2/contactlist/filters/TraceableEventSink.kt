/*
 * Wraps an event handler in a telemetry span. The span is made a child of the span found in the
 * caller's coroutine context, given the action name and payload as attributes, and added to the
 * coroutine context while traceableEventSinkBody runs. The span is ended on success, failure and
 * cancellation alike.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.SpanAttribute
import unnamed.SpanBuilders
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.TelemetryProvider
import unnamed.TraceSpan
import unnamed.ValueSetter

/**
 * Runs the event handler inside a span named [stateName]; failures other than cancellation
 * are recorded on the span before being rethrown.
 */
internal suspend fun CoroutineScope.traceableEventSink(
    stateName: String,
    telemetryProvider: TelemetryProvider,
    eventName: String,
    eventPayload: Any,
    circuit: TraceableStateRegistry,
    nameStateChange: String,
    dataToInject: Any,
    setter: ValueSetter,
) {
    // The parent comes from the caller's coroutine context, so this span joins whatever span the
    // caller is running under.
    val parentSpan = TraceSpan(SpanContexts.fromCoroutineContext(coroutineContext))
    val spanBuilder = telemetryProvider.spanBuilder(stateName)
    spanBuilder.setAttribute(SpanBuilders.withParentKey(spanBuilder, parentSpan, "action.name"), eventName)
    val span = SpanBuilders.startWithAttribute(eventPayload, "action.args", spanBuilder)
    try {
        // The span is part of the coroutine context only for the duration of the body.
        withContext(span) {
            traceableEventSinkBody(
                circuit,
                nameStateChange,
                dataToInject,
                setter,
            )
        }
    } catch (e: Throwable) {
        // Cancellation is normal coroutine teardown, so it is rethrown without being recorded as
        // an error.
        if (e !is CancellationException) {
            val attributes = emptyArray<SpanAttribute>()
            // A non-recording span only triggers a warning; the severity, status and exception are
            // still set on it.
            if (!span.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            // A null exception message becomes an empty status message.
            span.delegate.setStatusMessage(e.message ?: "")
            span.recordException(e, *attributes)
        }
        throw e
    } finally {
        span.end()
    }
}
