package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.opentelemetry.api.trace.StatusCode
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.SpanAttribute
import unnamed.SpanContexts
import unnamed.StringKey
import unnamed.TelemetryProvider
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.CoroutineSpans
import unnamed.IndexedLambda
import unnamed.SpanAttributeKey
import unnamed.SpanHelpers
import unnamed.SpanProvider
import unnamed.ValueHolder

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
    val parentSpan = TraceSpan(SpanContexts.currentSpan(coroutineContext))
    val spanBuilder = telemetryProvider.spanBuilder(stateName)
    spanBuilder.setAttribute(SpanHelpers.bindAndCreate(spanBuilder, parentSpan, "action.name"), eventName)
    val span = SpanHelpers.buildWithField(eventPayload, "action.args", spanBuilder)
    try {
        // The handler runs with the span in its coroutine context, so work it starts sees this
        // span.
        withContext(span) {
            traceableEventSinkBody(
                circuit,
                nameStateChange,
                dataToInject,
                setter,
            )
        }
    } catch (e: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is not marked as an error on the span.
        if (e !is CancellationException) {
            val attributes = emptyArray<SpanAttribute>()
            // Data set on a non-recording span is dropped, so the failure also goes to the log.
            if (!span.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            // A null exception message becomes an empty status message.
            span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
            span.recordException(e, *attributes)
        }
        // Always rethrown. Tracing records the failure but never swallows it.
        throw e
    } finally {
        // Ends the span on success, failure and cancellation alike.
        span.end()
    }
}

private suspend fun <E> traceableEventSink(
    traceName: String,
    spanProvider: SpanProvider,
    actionName: String,
    actionArgs: Any?,
    registry: TraceableStateRegistry,
    observationName: String,
    event: E,
    effect: ValueHolder<suspend CoroutineScope.(E) -> Unit>,
) {
    // Captures the caller's current span before withContext switches to the new span.
    val parent = TraceSpan(SpanContexts.currentSpan(coroutineContext))
    val spanBuilder = spanProvider.spanBuilder(traceName)
    spanBuilder.setAttribute(SpanHelpers.bindAndCreate(spanBuilder, parent, "action.name"), actionName)
    val span = SpanHelpers.buildWithField(actionArgs, "action.args", spanBuilder)
    try {
        // The effect runs inside the span's context, so spans it starts nest under this one.
        withContext(span) {
            val scope = this
            registry.track(IndexedLambda(scope, observationName, 13)) {
                effect.value(scope, event)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is not recorded as an error on the span
        if (e !is CancellationException) {
            // Error attributes are still set on a non-recording span; the mismatch is only logged.
            if (!span.delegate.isRecording()) {
                AppLogger.log("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(SpanAttributeKey("severity"), "error")
            // A null exception message is recorded as an empty string.
            span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
            span.recordException(e)
        }
        // Rethrown in every case, so cancellation still propagates to the caller.
        throw e
    } finally {
        // Ends the span on success, failure and cancellation alike.
        span.end()
    }
}
