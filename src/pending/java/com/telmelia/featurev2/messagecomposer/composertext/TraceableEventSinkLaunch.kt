/*
 * Wraps a traceable event body in a tracing span. It reads the span context from the current
 * coroutine context, resolves a builder by spanName, sets the action.name and action.args
 * attributes, and builds the span. It then runs TraceableEventSinkBody with that span as the
 * coroutine context. Failures other than cancellation are recorded on the span as warnings, and
 * every exit ends the span.
 */
package com.telmelia.featurev2.messagecomposer.composertext

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.MutableStateHolder
import unnamed.ModelUtils2
import unnamed.SpanBuilderFactory
import unnamed.TextHelpers
import unnamed.TraceSpan

private class TraceableEventSinkLaunch(
    private val spanName: String,
    private val resolver: SpanBuilderFactory,
    private val actionName: String,
    private val payload: Any?,
    private val registry: TraceableStateRegistry,
    private val bodyEventName: String,
    private val bodyValue: Any?,
    private val handler: MutableStateHolder,
) {
    suspend fun run() {
        val coroutineContext = TextHelpers.extractSpanContext(currentCoroutineContext())
        val spanBuilder = resolver.resolve(spanName)
        spanBuilder.setAttribute(
            ModelUtils2.bindAndCreate(spanBuilder, TraceSpan(coroutineContext), "action.name"),
            actionName,
        )
        val traceSpan = ModelUtils2.buildWithField(
            payload,
            "action.args",
            spanBuilder
        )

        try {
            // The span joins the coroutine context, so it is current for the body and for whatever
            // the body calls.
            withContext(traceSpan) {
                TraceableEventSinkBody(registry, bodyEventName, bodyValue, handler).run(this)
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown without being recorded, so ordinary coroutine cancellation
            // does not show up as an error on the span.
            if (exception !is CancellationException) {
                traceSpan.recordAsError(
                    exception,
                    *emptyArray(),
                    severity = OTelSeverity.WARNING,
                )
            }
            throw exception
        } finally {
            // Ends the span on success, failure and cancellation alike.
            traceSpan.end()
        }
    }
}
