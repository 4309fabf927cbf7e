/*
 * Wraps the inner sink call in a tracing span. The span is named by key and parented to the span
 * found in the current coroutine context. The action name and arguments are recorded as
 * attributes, and the inner sink runs with the span added to the coroutine context. A failure
 * other than cancellation marks the span with error severity, the message and the exception before
 * it is rethrown, and the span is ended in every case.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.AppLogger
import unnamed.ModelUtils2
import unnamed.SpanFactory
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.TracingContext
import unnamed.ValueSetter

internal suspend fun contactTagFilterInlinedSinkOuter(
    key: String,
    spanFactory: SpanFactory,
    action: String,
    params: Any?,
    startTraceable: TraceableStateRegistry,
    paramName: String,
    input: Any?,
    startState: ValueSetter,
) {
    val parentSpan = TraceSpan(TracingContext.currentSpan(coroutineContext))
    val spanBuilder = spanFactory.spanBuilder(key)
    spanBuilder.setAttribute(ModelUtils2.attachParent(spanBuilder, parentSpan, "action.name"), action)
    val span = ModelUtils2.startSpan(params, "action.args", spanBuilder)
    try {
        withContext(span) {
            contactTagFilterInlinedSinkInner(
                startTraceable = startTraceable,
                key = paramName,
                input = input,
                startState = startState,
            )
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown without marking the span as failed
        if (e !is CancellationException) {
            // The error details are still attached to a non-recording span; this branch only logs
            // that case.
            if (!span.delegate.isRecording()) {
                AppLogger.log("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            span.delegate.setStatusMessage(e.message ?: "")
            span.recordException(e)
        }
        throw e
    } finally {
        span.end()
    }
}
