/*
 * Wraps the inlined sink action in a tracing span. It resolves a span builder by action name,
 * links it to the span found in the current coroutine context, and tags the action name and
 * arguments. It then runs PresentInlinedSinkLambda1 with the span as the coroutine context. Errors
 * other than cancellation are recorded on the span and then rethrown, and the span is ended on
 * every path.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.Attribute
import unnamed.AppLogger
import unnamed.ModelUtils2
import unnamed.SpanBuilderFactory
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.spanFromContext

class PresentInlinedSinkSpan(
    private val actionName: String,
    private val tracer: SpanBuilderFactory,
    private val actionNameArg: String,
    private val args: Any?,
    private val circuit: TraceableStateRegistry,
    private val spanName: String,
    private val payload: Any?,
    private val stateHolder: ValueSetter
) {
    public suspend operator fun invoke() {
        val parentSpan = TraceSpan(spanFromContext(coroutineContext))
        val spanBuilder = tracer.resolve(actionName)
        val binding = ModelUtils2.bindAndCreate(spanBuilder, parentSpan, "action.name")
        spanBuilder.setAttribute(binding, actionNameArg)
        val span = ModelUtils2.startSpan(args, "action.args", spanBuilder)
        try {
            // The span is added to the coroutine context, so the scope passed to
            // PresentInlinedSinkLambda1 carries it.
            withContext(span) {
                PresentInlinedSinkLambda1(this, circuit, spanName, payload, stateHolder)()
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown without being recorded on the span
            if (error !is CancellationException) {
                // A span that is not recording only causes a log entry; the error is still written
                // to it below.
                if (!span.otelSpan.isRecording()) {
                    AppLogger.log("Span.recordAsError called with a non-recording span", error)
                }

                span.setAttribute(StringKey("severity"), "error")
                span.otelSpan.setStatus(error.message ?: "")
                span.recordException(error, *emptyArray<Attribute>())
            }

            throw error
        } finally {
            // Runs on success, on failure and on cancellation.
            span.end()
        }
    }
}
