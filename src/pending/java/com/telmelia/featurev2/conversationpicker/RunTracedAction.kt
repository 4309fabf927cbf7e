/*
 * Wraps the dispatch of one picker event in a child span. It takes the parent span from the
 * coroutine context, names the new span and tags it with the action label and arguments. It then
 * runs observeAndDispatch with that span in the coroutine context. Failures other than
 * cancellation mark the span as an error and are rethrown, and the span is ended on every exit.
 */
package com.telmelia.featurev2.conversationpicker

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ConversationPickerEvent
import unnamed.MutableStateHolder
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.TracingHelpers

private suspend fun runTracedAction(
    name: String,
    spanTracer: SpanTracer,
    actionLabel: String,
    actionArgs: Any?,
    tracer: TraceableStateRegistry,
    actionName: String,
    event: ConversationPickerEvent,
    stateHandler: MutableStateHolder<suspend CoroutineScope.(ConversationPickerEvent) -> Unit>,
) {
    val parentSpan = TraceSpan(TextHelpers.createSpanFromContext(coroutineContext))
    val builder = spanTracer.spanBuilder(name)
    builder.setAttribute(TracingHelpers.attributeKeyWithParent(builder, parentSpan, "action.name"), actionLabel)
    val span = TracingHelpers.startSpanWithAttribute(actionArgs, "action.args", builder)

    try {
        // The span becomes part of the coroutine context while the action is dispatched.
        withContext(span) {
            observeAndDispatch(tracer, actionName, event, stateHandler)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown without error attributes, so cancelled actions are not recorded
        // as failures.
        if (e !is CancellationException) {
            val attributes = arrayOf<Attribute>()
            val severity = OTelSeverity.WARNING
            // A non-recording span only triggers a warning, and the error details are still
            // applied.
            if (!span.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", e)
            }

            span.setAttribute(StringKey("severity"), "error")
            val message = e.message
            // A throwable without a message gets an empty status description.
            span.delegate.setStatusDescription(message ?: "")
            span.recordException(e, *attributes)
        }
        throw e
    } finally {
        span.end()
    }
}
