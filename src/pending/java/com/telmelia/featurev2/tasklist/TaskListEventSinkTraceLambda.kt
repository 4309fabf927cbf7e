/*
 * Wraps one event-sink dispatch in a tracing span. invoke derives a span from the caller's
 * coroutine context, tags it with the action label and arguments, and runs
 * TaskListEventSinkCircuitLambda inside withContext of the log builder. A failure other than
 * cancellation is written to the span as an error before it is rethrown. The span is ended in
 * finally on every path.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ModelUtils2
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

class TaskListEventSinkTraceLambda(
    private val actionName: String,
    private val tracer2: SpanTracer,
    private val actionLabel: String,
    private val payload: Any?,
    private val circuit: TraceableStateRegistry,
    private val eventName: String,
    private val argsValue: Any?,
    private val valueHolder: ValueSetter,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The span comes from the coroutine context at call time, not from the scope parameter.
        val baseSpan = TextHelpers.spanContextFrom(coroutineContext)
        val traceSpan = TraceSpan(baseSpan)
        val tracer = tracer2.resolve(actionName)
        tracer.setAttribute(ModelUtils2.bindAndCreate(tracer, traceSpan, "action.name"), actionLabel)
        val logBuilder = ModelUtils2.buildWithField(payload, "action.args", tracer)
        try {
            // The handler gets the inner withContext scope, not the one passed to invoke.
            withContext(logBuilder) {
                TaskListEventSinkCircuitLambda(circuit, eventName, argsValue, valueHolder).invoke(this)
            }
        } catch (e: Throwable) {
            // Cancellation is not an error; anything else is recorded on the span before rethrowing
            if (e !is CancellationException) {
                val severity = OTelSeverity.WARNING
                // A non-recording span only adds a warning log; the error attribute, status and
                // exception are still written to it.
                if (!logBuilder.span.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", e)
                }
                logBuilder.setAttribute(StringKey("severity"), "error")
                logBuilder.span.setStatusDescription(e.message ?: "")
                logBuilder.recordException(e)
            }
            throw e
        } finally {
            // Runs after success, cancellation or failure, so each invoke ends its span once.
            logBuilder.end()
        }
    }
}
