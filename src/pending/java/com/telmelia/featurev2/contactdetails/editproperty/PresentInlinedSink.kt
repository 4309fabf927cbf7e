/*
 * Runs one event handler inside a tracing span. The span is resolved from the factory by action
 * and tagged with the action name and the event as its arguments. Its context then wraps the call
 * to presentInlinedSinkCollector, which hands the event to the handler held in the state holder.
 * The span is ended whether the handler succeeds or throws.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.SpanBuilderFactory
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

/**
 * Handles one event inside a traced span: records the action name and arguments, runs the
 * handler, and records any failure other than cancellation on the span before rethrowing.
 */
suspend fun presentInlinedSink(
    spanFactory: SpanBuilderFactory,
    action: String,
    actionName: String,
    event: Any?,
    tracer: TraceableStateRegistry,
    spanName: String,
    stateHolder: ValueSetter
) {
    val coroutineContext = currentCoroutineContext()

    val traceId = TextHelpers.spanFromContext(coroutineContext)
    val traceContext = TraceSpan(traceId)

    val builder = spanFactory.resolve(action)
    builder.setAttribute(ModelUtils2.bindAndCreate(builder, traceContext, "action.name"), actionName)
    val traceCtx = ModelUtils2.buildWithField(event, "action.args", builder)

    try {
        withContext(traceCtx) {
            presentInlinedSinkCollector(this, tracer, spanName, event, stateHolder)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown without being marked on the span as an error, because it
        // signals coroutine shutdown rather than a failed handler.
        if (e !is CancellationException) {
            val attributeArray = emptyArray<Attribute>()
            traceCtx.recordAsError(e, *attributeArray)
        }
        throw e
    } finally {
        // This also runs after the rethrow, so the span is closed on every path.
        traceCtx.end()
    }
}
