package com.telmelia.featurev2.tasklist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.SpanAttributes
import unnamed.SpanFactory
import unnamed.TraceSpan
import unnamed.TraceContexts
import unnamed.ValueHolder
import unnamed.recordAsError

/**
 * Runs an event handler inside a span tagged with the action's name and arguments.
 * Failures other than cancellation are recorded on the span; every failure is rethrown.
 *
 * @param spanName Name of the span to start
 * @param spanFactory Creates the span builder
 * @param actionName Value recorded as "action.name" on the span
 * @param actionArgs Value recorded as "action.args" on the span
 * @param circuit Registry observing the state snapshot
 * @param action Label of the observed snapshot
 * @param input Event passed to the handler
 * @param sink Holder of the handler to execute
 */
public suspend fun tracedEventSink(
    spanName: String,
    spanFactory: SpanFactory,
    actionName: String,
    actionArgs: Any?,
    circuit: TraceableStateRegistry,
    action: String,
    input: Any?,
    sink: ValueHolder<suspend CoroutineScope.(Any?) -> Unit>
) {
    // parent the new span on the span carried by the call site's context
    val context = coroutineContext
    val parentSpan = TraceSpan(TraceContexts.fromCoroutineContext(context))
    val spanBuilder = spanFactory.spanBuilder(spanName)
    // withParent links the builder to the span taken from the caller's context, and the attribute
    // set here records actionName.
    spanBuilder.setAttribute(SpanAttributes.withParent(spanBuilder, parentSpan, "action.name"), actionName)
    val span = SpanAttributes.startWithArgument(actionArgs, "action.args", spanBuilder)
    try {
        // Running under withContext(span) puts the span into the handler's coroutine context.
        withContext(span) {
            sinkStateChange(circuit = circuit, action = action, input = input, handler = sink)
        }
    } catch (e: Throwable) {
        // Cancellation is normal coroutine control flow, so it is not marked as an error, but it
        // is still rethrown so cancellation keeps propagating.
        if (e !is CancellationException) {
            span.recordAsError(e)
        }
        throw e
    } finally {
        // The span ends on success, failure and cancellation alike, after any error has been
        // recorded.
        span.end()
    }
}
