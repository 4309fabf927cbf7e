/*
 * Runs an event sink call inside a tracing span, started as a child of the span in the caller's
 * coroutine context and tagged with the action name and arguments. The sink runs with the span in
 * its coroutine context and inside the state registry's snapshot observation, keyed by the scope
 * and state key. Failures other than cancellation mark the span as an error and record the
 * exception. Every failure is rethrown, and the span is ended in all cases.
 */
package com.telmelia.featurev2.contactlist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilders
import unnamed.StringKey
import unnamed.TraceContexts
import unnamed.TraceSpan
import unnamed.Tracer
import unnamed.ValueSetter

internal suspend fun traceableEventSinkCall(
    spanName: String,
    tracer: Tracer,
    actionName: String,
    actionArgs: Any?,
    stateRegistry: TraceableStateRegistry,
    stateKey: String,
    event: Any?,
    eventSink: ValueSetter<suspend (CoroutineScope, Any?) -> Unit>,
) {
    val parent = TraceSpan(TraceContexts.fromCoroutineContext(coroutineContext))
    val spanBuilder = tracer.spanBuilder(spanName)
    spanBuilder.setAttribute(SpanBuilders.withParent(spanBuilder, parent, "action.name"), actionName)
    val span = SpanBuilders.startWithArgs(actionArgs, "action.args", spanBuilder)
    try {
        withContext(span) {
            val scope = this
            stateRegistry.observeSnapshot({ scope to stateKey }) {
                eventSink.value(scope, event)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is not recorded as an error on the span.
        if (e !is CancellationException) {
            val attributes = arrayOf<Attribute>()
            // A non-recording span only adds a warning; the error attributes are still set on it.
            if (!span.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            span.delegate.setErrorStatus(e.message ?: "")
            span.recordException(e, *attributes)
        }
        throw e
    } finally {
        span.end()
    }
}
