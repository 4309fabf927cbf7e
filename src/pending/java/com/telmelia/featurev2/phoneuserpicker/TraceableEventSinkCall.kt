package com.telmelia.featurev2.phoneuserpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ModelUtils2
import unnamed.SpanResolver
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.spanFromContext

/**
 * Handles an event inside a span; failures other than cancellation are
 * recorded on the span before being rethrown. The span is always ended.
 *
 * @param resolver creates the span builder.
 * @param actionLabel the value of the `action.name` attribute.
 * @param spanArgs the value of the `action.args` attribute.
 * @param circuitArgs the event passed to the handler.
 * @param circuitProvider the registry that runs the handler.
 * @param number the span name.
 * @param value the state holding the current event handler.
 * @param actionName the name of the action.
 */
suspend fun CoroutineScope.traceableEventSinkCall(
    resolver: SpanResolver,
    actionLabel: String,
    spanArgs: Any,
    circuitArgs: Any,
    circuitProvider: TraceableStateRegistry,
    number: String,
    value: ValueSetter,
    actionName: String,
) {
    // The parent comes from the caller's coroutine context, so a nested handler's span becomes a
    // child of the enclosing span.
    val parentSpan = TraceSpan(spanFromContext(currentCoroutineContext()))
    val builder = resolver.resolve(number)
    builder.setAttribute(ModelUtils2.bindAndCreate(builder, parentSpan, "action.name"), actionLabel)
    val span = ModelUtils2.buildWithField(spanArgs, "action.args", builder)
    try {
        // Installing the span in the context makes it the parent of any span opened while the
        // handler runs.
        withContext(span) {
            runCircuitCall(
                actionName = actionName,
                value = circuitArgs,
                circuit = circuitProvider,
                provider = value,
            )
        }
    } catch (e: Throwable) {
        // Cancellation is normal coroutine flow and is not marked as an error.
        if (e !is CancellationException) {
            // This only warns; the error attributes are still set on the span.
            if (!span.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            // A null message becomes an empty description.
            span.delegate.setErrorStatus(e.message ?: "")
            span.recordException(e)
        }
        // Rethrown so the caller still sees the failure.
        throw e
    } finally {
        // Ended in finally, so the span closes on success, failure and cancellation.
        span.end()
    }
}
