/*
 * Wraps one observer run in a tracing span. The span is a child of any span in the caller's
 * context and is tagged with the action name and arguments. PresentSinkObserver then runs inside
 * the span's context. Failures other than cancellation are recorded as errors on the span and
 * rethrown, and the span is ended in every case.
 */
package com.telmelia.featurev2.conversationpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanResolver
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.spanFromContext

class PresentSinkSpan(
    private val eventName: String,
    private val resolver: SpanResolver,
    private val actionName: String,
    private val actionArgs: Any,
    private val registry: TraceableStateRegistry,
    private val stateName: String,
    private val stateValue: Any,
    private val stateSetter: ValueSetter<*>,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val ctx = scope.coroutineContext
        val parentContext = ctx.spanFromContext()
        val span = TraceSpan(parent = parentContext)
        val callId = resolver.resolve(domain = eventName)
        callId.attribute(key = callId.bindAndCreate(span, "action.name"), value = actionName)

        // actionSpan serves both as the coroutine context for the run and as the span that
        // receives error details and is ended.
        val actionSpan = buildWithField(actionArgs, "action.args", callId)
        try {
            withContext(actionSpan) {
                PresentSinkObserver(registry, stateName, stateValue, stateSetter).invoke(this)
            }
        } catch (e: Throwable) {
            // Cancellation is not recorded as an error
            if (e !is CancellationException) {
                // This only logs a warning; the error attributes below are still set on a
                // non-recording span.
                if (!actionSpan.delegate.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", e)
                }
                actionSpan.setAttribute(StringKey("severity"), "error")
                // A null exception message becomes an empty status description.
                actionSpan.delegate.setStatusDescription(e.message ?: "")
                actionSpan.recordException(e, *emptyArray<Attribute>())
            }
            // Rethrowing, cancellation included, keeps the failure visible to the caller.
            throw e
        } finally {
            actionSpan.end()
        }
    }
}
