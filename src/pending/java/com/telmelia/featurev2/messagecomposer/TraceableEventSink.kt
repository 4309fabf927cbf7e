/*
 * Runs a stored action handler inside a new tracing span whose parent comes from the caller's
 * coroutine context. The handler, taken from valueSetter, is called with stateValue while registry
 * observes the snapshot scope named by stateName. The span is installed in the coroutine context
 * for the duration of the call. Failures other than cancellation are recorded on the span before
 * being rethrown, and the span is ended on every exit path.
 */
package com.telmelia.featurev2.messagecomposer

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ScopeNameLambda
import unnamed.SpanHelpers
import unnamed.SpanResolver
import unnamed.TraceContexts
import unnamed.TraceSpan
import unnamed.ValueSetter

internal class TraceableEventSink(
    private val actionName: String,
    private val resolver: SpanResolver,
    private val argsName: String,
    private val args: Any,
    private val registry: TraceableStateRegistry,
    private val stateName: String,
    private val stateValue: Any,
    private val valueSetter: ValueSetter,
) {
    suspend operator fun CoroutineScope.invoke() {
        val parentSpan = TraceSpan(TraceContexts.fromContext(currentCoroutineContext()))

        val builder = resolver.createBuilder(actionName)
        builder.setAttribute(SpanHelpers.attachParent(builder, parentSpan, "action.name"), argsName)
        val span = SpanHelpers.startWithArgs(args, "action.args", builder)

        try {
            withContext(span) {
                registry.observeSnapshot(ScopeNameLambda(this, stateName, 11)) {
                    @Suppress("UNCHECKED_CAST")
                    val handler = valueSetter.value as suspend CoroutineScope.(Any) -> Unit
                    handler(this@withContext, stateValue)
                }
            }
        } catch (e: Throwable) {
            // Cancellation passes through without marking the span as an error, since it is normal
            // coroutine teardown.
            if (e !is CancellationException) {
                // Logs a warning when the span is not recording, but still applies the error
                // fields.
                if (!span.delegate.isRecording()) {
                    AppLogger.log("Span.recordAsError called with a non-recording span", e)
                }
                span.setAttribute(Attribute("severity"), "error")
                span.delegate.setErrorMessage(e.message ?: "")
                span.recordException(e)
            }
            throw e
        } finally {
            span.end()
        }
    }
}
