/*
 * Runs one event handler inside its own action span. The span taken from the coroutine context and
 * a new span named spanName are passed to actionAttributeKey to tag the action name.
 * startActionSpan then adds args and gives the context that the handler runs in under
 * eventHandler.trace.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.edit

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableEventHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.ActionTracer
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.StringKey
import unnamed.TracedEvent
import unnamed.TracingSpan
import unnamed.ValueState
import unnamed.actionAttributeKey
import unnamed.spanContextOf
import unnamed.startActionSpan

/**
 * Runs the current [handler] for [event] inside a span named [spanName]. Failures other than
 * cancellation are recorded on the span before they are rethrown.
 */
internal suspend fun editContactNoteSpanRecorder(
    tracer: ActionTracer,
    spanName: String,
    actionName: String,
    args: Any?,
    eventHandler: TraceableEventHandler,
    label: String,
    event: Any?,
    handler: ValueState<suspend (CoroutineScope, Any?) -> Unit>
) {
    val parentSpan = TracingSpan(spanContextOf(coroutineContext))
    val actionSpan = tracer.spanBuilder(spanName)
    actionSpan.setAttribute(actionAttributeKey(actionSpan, parentSpan, "action.name"), actionName)
    val actionCtx = startActionSpan(args, "action.args", actionSpan)
    try {
        withContext(actionCtx) {
            // handler.value is read at call time, so whichever handler the state holds then is the
            // one that runs.
            eventHandler.trace(TracedEvent(this, label, 1)) {
                handler.value(this, event)
            }
        }
    } catch (exception: Throwable) {
        // Cancellation is rethrown without error attributes, so a cancelled coroutine is not
        // marked as failed.
        if (exception !is CancellationException) {
            val attributes = arrayOf<Attribute>()
            val severity = OTelSeverity.WARNING
            // A non-recording span only adds a warning; the error attributes below are still
            // applied.
            if (!actionCtx.delegate.isRecording()) {
                AppLogger.warn("Span.recordAsError called with a non-recording span", exception)
            }
            actionCtx.setAttribute(StringKey("severity"), "error")
            // An exception with no message gives an empty description.
            actionCtx.delegate.setErrorDescription(exception.message ?: "")
            actionCtx.recordException(exception, *attributes)
        }
        throw exception
    } finally {
        // Ends the span on success, failure or cancellation.
        actionCtx.end()
    }
}
