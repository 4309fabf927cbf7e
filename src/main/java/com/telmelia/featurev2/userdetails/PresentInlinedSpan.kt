/*
 * Wraps one event dispatch in a child tracing span. The parent span comes from the caller's
 * coroutine context, and the child carries [actionValue] and [input] as attributes. The handler
 * runs with the child installed in the coroutine context, inside a registry snapshot observation.
 * The span is ended on every exit path.
 */
package com.telmelia.featurev2.userdetails

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

/**
 * Traceable event sink body. Runs the current event handler for [payload] inside a child span named
 * [actionName] and records failures other than cancellation on that span.
 */
private class PresentInlinedSpan(
    private val actionName: String,
    private val client: SpanBuilderFactory,
    private val actionValue: String,
    private val input: Any,
    private val circuit: TraceableStateRegistry,
    private val eventName: String,
    private val payload: Any,
    private val sinkDelegate: ValueSetter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val baseSpan = TraceSpan(SpanContexts.currentSpan(scope.coroutineContext))

        val builder = client.resolve(actionName)
        builder.setAttribute(SpanHelpers.bindAndCreate(builder, baseSpan, "action.name"), actionValue)
        val span = SpanHelpers.buildWithField(input, "action.args", builder)
        try {
            // Passing the span to withContext makes it the current span for any code the handler
            // runs.
            withContext(span) {
                // Captured so that the snapshot label and the handler both get the withContext
                // scope.
                val eventScope = this
                circuit.observeSnapshot({ "$eventName in $eventScope" }) {
                    @Suppress("UNCHECKED_CAST")
                    (sinkDelegate.value as suspend (CoroutineScope, Any) -> Unit)(eventScope, payload)
                }
            }
        } catch (error: Throwable) {
            // A cancellation is rethrown without being recorded as a failure on the span.
            if (error !is CancellationException) {
                span.recordAsError(error)
            }
            throw error
        } finally {
            // Runs after success, error and cancellation alike, so no exit path leaves the span
            // open.
            span.end()
        }
    }
}
