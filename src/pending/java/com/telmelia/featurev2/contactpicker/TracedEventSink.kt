/*
 * Runs one action inside its own tracing span: resolves a span named actionName, tags it with
 * label and args, runs TracedSinkSpan in that span's context, and ends the span however the block
 * exits. Failures other than cancellation are recorded on the span and then rethrown.
 */
package com.telmelia.featurev2.contactpicker

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.MutableStateHolder
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan

class TracedEventSink(
    private val actionName: String,
    private val actionClient: SpanTracer,
    private val label: String,
    private val args: Any?,
    private val tracer: TraceableStateRegistry,
    private val name: String,
    private val input: Any?,
    private val handler: MutableStateHolder,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The current coroutine context's span becomes the parent the new span is bound to.
        val parent = TraceSpan(TextHelpers.spanContextOf(kotlin.coroutines.coroutineContext))
        val builder = actionClient.resolve(actionName).also { span ->
            span.setAttribute(ModelUtils2.bindAndCreate(span, parent, "action.name"), label)
        }
        val span = ModelUtils2.buildWithField(args, "action.args", builder)
        try {
            withContext(span) {
                TracedSinkSpan(tracer, name, input, handler).invoke(this)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown without being marked as an error.
            if (throwable !is CancellationException) {
                val attributes = arrayOf<Attribute>()
                val severity = OTelSeverity.WARNING
                if (!span.delegate.isRecording()) {
                    AppLogger.log("Span.recordAsError called with a non-recording span", throwable)
                }
                span.setAttribute(StringKey("severity"), "error")
                // A throwable with no message leaves an empty status description.
                span.delegate.setStatusDescription(throwable.message ?: "")
                span.recordException(throwable, *attributes)
            }
            throw throwable
        } finally {
            // Runs on success, failure and cancellation alike, so every exit path ends the span.
            span.end()
        }
    }
}
