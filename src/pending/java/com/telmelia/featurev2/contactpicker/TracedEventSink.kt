package com.telmelia.featurev2.contactpicker

import androidx.compose.runtime.MutableState

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import io.opentelemetry.api.trace.StatusCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.SpanHelpers
import unnamed.StringKey
import unnamed.TraceSpan

class TracedEventSink(
    private val actionName: String,
    private val actionClient: SpanBuilderFactory,
    private val label: String,
    private val args: Any?,
    private val tracer: TraceableStateRegistry,
    private val name: String,
    private val input: Any?,
    private val handler: MutableState<Any?>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The parent comes from the current coroutine context, so this action's span nests under
        // whichever span is active.
        val parent = TraceSpan(SpanContexts.currentSpan(kotlin.coroutines.coroutineContext))
        val builder = actionClient.resolve(actionName).also { span ->
            span.setAttribute(SpanHelpers.bindAndCreate(span, parent, "action.name"), label)
        }
        val span = SpanHelpers.buildWithField(args, "action.args", builder)
        try {
            withContext(span) {
                TracedSinkSpan(tracer, name, input, handler).invoke(this)
            }
        } catch (throwable: Throwable) {
            // Cancellation is normal coroutine shutdown. It is rethrown without being marked as an
            // error on the span.
            if (throwable !is CancellationException) {
                val attributes = arrayOf<Attribute>()
                val severity = OTelSeverity.WARNING
                // A non-recording span is logged but still gets the error attributes below.
                if (!span.delegate.isRecording()) {
                    AppLogger.log("Span.recordAsError called with a non-recording span", throwable)
                }
                span.setAttribute(StringKey("severity"), "error")
                span.delegate.setStatus(StatusCode.ERROR, throwable.message ?: "")
                span.recordException(throwable, *attributes)
            }
            // Every throwable is rethrown, so callers still see the failure. The span only records
            // it.
            throw throwable
        } finally {
            // The span ends in finally, so it closes on success, error and cancellation alike.
            span.end()
        }
    }
}
