package com.telmelia.featurev2.taskdetail

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ScopedLabel
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.Tracer
import unnamed.ValueHolder

// Runs one UI event inside its own span. The span carries the action name and arguments,
// the current handler runs through the registry, and any failure other than cancellation
// is recorded on the span before it is rethrown.
internal suspend fun traceableEventSink(
    spanName: String,
    tracer: Tracer,
    actionName: String,
    actionArgs: Any?,
    registry: TraceableStateRegistry,
    label: String,
    event: Any?,
    handler: ValueHolder<suspend (CoroutineScope, Any?) -> Unit>,
) {
    val parent = TraceSpan(SpanContexts.current(coroutineContext))
    val builder = tracer.spanBuilder(spanName)
    builder.setAttribute(SpanHelpers.parentedKey(builder, parent, "action.name"), actionName)
    val span = SpanHelpers.startWithArgument(actionArgs, "action.args", builder)
    try {
        withContext(span) {
            registry.runTraced(ScopedLabel(this, label, 13)) {
                handler.value(this@withContext, event)
            }
        }
    } catch (e: Throwable) {
        // Cancellation is ordinary coroutine shutdown, so it is rethrown without marking the span
        // as failed.
        if (e !is CancellationException) {
            // A non-recording span is only logged; the error attributes below are still set on it.
            if (!span.delegate.isRecording()) {
                AppLogger.log("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            // A throwable without a message gives an empty status description.
            span.delegate.setErrorStatus(e.message ?: "")
            span.recordException(e)
        }
        throw e
    } finally {
        // Runs on success, failure and cancellation, so the span is always ended.
        span.end()
    }
}
