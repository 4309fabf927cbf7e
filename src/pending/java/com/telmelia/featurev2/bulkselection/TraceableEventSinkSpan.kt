/*
 * Wraps one event-handler call in a tracing span that is a child of the span found in the caller's
 * coroutine context, with the action name and arguments attached to it.
 */
package com.telmelia.featurev2.bulkselection

import androidx.compose.runtime.State
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.EventNameSupplier
import unnamed.SpanResolver
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.bindField
import unnamed.buildWithField

/**
 * Runs the current [handler] for [event] inside a span named [spanName];
 * failures other than cancellation are recorded on the span before being rethrown.
 */
suspend fun <E> traceableEventSinkSpan(
    spanName: String,
    tracerClient: SpanResolver,
    actionName: String,
    actionArgs: Any?,
    tracer: TraceableStateRegistry,
    eventName: String,
    event: E,
    handler: State<suspend CoroutineScope.(E) -> Unit>
) {
    val parentSpan = TraceSpan(TextHelpers.spanFromContext(coroutineContext))
    val spanBuilder = tracerClient.resolve(spanName)
    spanBuilder.setAttribute(bindField(spanBuilder, parentSpan, "action.name"), actionName)
    val span = buildWithField(actionArgs, "action.args", spanBuilder)

    try {
        // The span goes into the coroutine context so the handler runs under it, and handler.value
        // is read at call time to get the newest lambda.
        withContext(span) {
            tracer.observeSnapshot(EventNameSupplier(this, eventName, 3)) {
                handler.value(this@withContext, event)
            }
        }
    } catch (t: Throwable) {
        // Cancellation is not recorded as an error, but every throwable is rethrown, and the
        // finally block ends the span on every path.
        if (t !is CancellationException) {
            span.recordAsError(t)
        }
        throw t
    } finally {
        span.end()
    }
}
