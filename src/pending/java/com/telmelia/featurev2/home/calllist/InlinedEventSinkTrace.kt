/*
 * Wraps one inlined event sink dispatch in a tracing span. The span is a child of the span found
 * in the current coroutine context and carries the action name and arguments as attributes. It
 * serves as the coroutine context while InlinedEventSinkCircuit runs. Failures other than
 * cancellation are marked as errors on the span and rethrown, and the span is ended on every path.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanFactory
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.bindAndCreate
import unnamed.buildWithField
import unnamed.parentSpanOf

@Suppress("UNCHECKED_CAST")
class InlinedEventSinkTrace(
    private val spanName: String,
    private val tracer: SpanFactory,
    private val actionName: String,
    private val actionArgs: Any?,
    private val circuit: TraceableStateRegistry,
    private val circuitName: String,
    private val input: Any?,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        // The parent is read from the coroutine context before the switch, so the new span nests
        // under the span the caller was in.
        val parentSpan = TraceSpan(parentSpanOf(currentCoroutineContext()))
        val builder = tracer.resolve(name = spanName)
        builder.addAttribute(
            key = bindAndCreate(builder = builder, span = parentSpan, name = "action.name"),
            value = actionName,
        )
        val span = buildWithField(value = actionArgs, name = "action.args", tracer = builder)
        try {
            withContext(span) {
                InlinedEventSinkCircuit(
                    circuit = circuit,
                    name = circuitName,
                    input = input,
                    stateHolder = stateHolder,
                )(this)
            }
        } catch (e: Throwable) {
            // Record the failure on the span unless the coroutine was cancelled.
            if (e !is CancellationException) {
                val attributes = emptyArray<Attribute>()
                @Suppress("UNUSED_VARIABLE")
                val severity = OTelSeverity.WARNING
                // A warning is logged when the span is not recording, but the error details are
                // still set on it.
                if (!span.delegate.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", e)
                }
                span.setAttribute(StringKey("severity"), "error")
                span.delegate.setErrorDescription(e.message ?: "")
                span.recordException(e, *attributes)
            }
            // Rethrown in every case, cancellation included, so tracing never swallows a failure.
            throw e
        } finally {
            span.end()
        }
    }
}
