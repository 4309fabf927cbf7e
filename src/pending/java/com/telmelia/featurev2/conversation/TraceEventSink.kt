package com.telmelia.featurev2.conversation

import androidx.compose.runtime.MutableState

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.TraceSpan
import kotlin.coroutines.coroutineContext

/**
 * Wraps one event dispatch in a span named eventName, with the current span as parent and the
 * payload and data as attributes.
 */
private suspend fun traceEventSink(
    eventName: String,
    host: SpanBuilderFactory,
    eventPayload: String,
    eventData: Any?,
    tracer: TraceableStateRegistry,
    traceName: String,
    eventValue: Any?,
    sink: MutableState<Any?>
) {
    val context = coroutineContext
    val parent = TraceSpan(SpanContexts.currentSpan(context))
    val builder = host.resolve(eventName)
    builder.setAttribute(SpanHelpers.bindAndCreate(builder, parent, "action.name"), eventPayload)
    val event = SpanHelpers.buildWithField(eventData, "action.args", builder)
    try {
        // The handler runs with the span in its coroutine context, so spans started inside it nest
        // under this one.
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
        // Cancellation is normal coroutine flow, so it is rethrown without marking the span as an
        // error.
        if (t !is CancellationException) {
            event.recordAsError(t)
        }
        throw t
    } finally {
        // The span ends on success, failure and cancellation alike.
        event.end()
    }
}
