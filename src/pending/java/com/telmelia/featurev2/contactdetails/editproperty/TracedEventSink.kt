/*
 * Runs the currently stored handler for one payload inside its own tracing span. A span builder
 * named by actionName gets the action value as an attribute keyed under the current coroutine's
 * span, then the args are bound and the span created. The handler runs through circuit.dispatch
 * with that span as coroutine context.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.SpanBuilderFactory
import unnamed.TraceLabel
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.bindAndCreate
import unnamed.currentSpanContext
import unnamed.keyWithParent
import unnamed.recordAsError

internal class TracedEventSink<E : Any>(
    private val actionName: String,
    private val tracer: SpanBuilderFactory,
    private val actionValue: String,
    private val args: Any?,
    private val circuit: TraceableStateRegistry,
    private val traceName: String,
    private val payload: E,
    private val state: ValueSetter<suspend (CoroutineScope, E) -> Unit>
) {
    suspend operator fun invoke() {
        // Wraps the calling coroutine's span context so the new attribute key is tied to that
        // parent.
        val baseSpan = TraceSpan(coroutineContext.currentSpanContext())
        val spanBuilder = tracer.resolve(tracerName = actionName)
        spanBuilder.setAttribute(spanBuilder.keyWithParent(baseSpan, "action.name"), actionValue)

        val span = bindAndCreate(args, "action.args", spanBuilder)

        // Failures other than cancellation are recorded on the span; the span is always ended.
        try {
            withContext(span) {
                circuit.dispatch(name = TraceLabel(this, traceName, 3)) {
                    // The handler is read from state at dispatch time, so the latest stored one
                    // runs.
                    state.value.invoke(this, payload)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown without being recorded, so cancelled work is not marked as
            // an error.
            if (e !is CancellationException) {
                span.recordAsError(e, OTelSeverity.WARNING)
            }
            throw e
        } finally {
            span.end()
        }
    }
}
