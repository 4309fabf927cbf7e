/*
 * Runs an event's effect inside a tracing span while the state registry tracks it. The span takes
 * the coroutine's current span as its parent, is tagged with the action name and arguments, and
 * becomes the coroutine context for the effect. Failures other than cancellation mark the span as
 * an error before they are rethrown, and the span is ended in every case.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import unnamed.AppLogger
import unnamed.CoroutineSpans
import unnamed.IndexedLambda
import unnamed.SpanAttributeKey
import unnamed.SpanHelpers
import unnamed.SpanProvider
import unnamed.TraceSpan
import unnamed.ValueHolder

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
    // The parent is read from the caller's coroutine context before the switch to the new span.
    val parent = TraceSpan(CoroutineSpans.currentSpan(coroutineContext))
    val spanBuilder = spanProvider.spanBuilder(traceName)
    spanBuilder.setAttribute(SpanHelpers.parentAttributeKey(spanBuilder, parent, "action.name"), actionName)
    val span = SpanHelpers.startWithArgs(actionArgs, "action.args", spanBuilder)
    try {
        withContext(span) {
            val scope = this
            registry.track(IndexedLambda(scope, observationName, 13)) {
                effect.value(scope, event)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is not recorded as an error on the span
        if (e !is CancellationException) {
            // The error is still written to the span either way; a non-recording span is only
            // additionally logged.
            if (!span.delegate.isRecording()) {
                AppLogger.log("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(SpanAttributeKey("severity"), "error")
            span.delegate.setErrorMessage(e.message ?: "")
            span.recordException(e)
        }
        // Rethrown so callers, and cancellation, still see the failure.
        throw e
    } finally {
        span.end()
    }
}
