/*
 * Wraps an event dispatch in a tracing span. The span is named eventName, its parent is the span
 * in the current coroutine context, and it carries the action name and arguments as attributes. It
 * then runs traceEventSinkSnapshot with that span as the coroutine context.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.MutableStateHolder
import unnamed.SpanTracer
import unnamed.TraceSpan
import unnamed.spanFromContext
import unnamed.startSpanWithAttribute
import unnamed.withParentAttributeKey
import kotlin.coroutines.coroutineContext

private suspend fun traceEventSink(
    eventName: String,
    host: SpanTracer,
    eventPayload: String,
    eventData: Any?,
    tracer: TraceableStateRegistry,
    traceName: String,
    eventValue: Any?,
    sink: MutableStateHolder<Any?>
) {
    val context = coroutineContext
    val parent = TraceSpan(context.spanFromContext())
    val builder = host.spanBuilder(eventName)
    builder.setAttribute(withParentAttributeKey(builder, parent, "action.name"), eventPayload)
    val event = startSpanWithAttribute(eventData, "action.args", builder)
    try {
        withContext(event) {
            traceEventSinkSnapshot(
                slackCircuitCoroutineScope = this,
                tracer = tracer,
                traceName = traceName,
                eventValue = eventValue,
                sink = sink
            )
        }
    } catch (t: Throwable) {
        // Cancellation is rethrown without being recorded as an error; any other throwable is
        // recorded on the span and then rethrown.
        if (t !is CancellationException) {
            event.recordAsError(t)
        }
        throw t
    } finally {
        // Ending the span in finally closes it on success, on error and on cancellation.
        event.end()
    }
}
