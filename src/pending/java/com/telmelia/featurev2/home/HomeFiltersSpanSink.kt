/*
 * Wraps one event-sink recording in a trace span. run builds a span under the current coroutine
 * span and sets the action name and arguments as attributes. It then runs
 * HomeFiltersEventSinkRecord inside that span's context and ends the span on every exit. Failures
 * other than cancellation mark the span as an error before being rethrown.
 */
package com.telmelia.featurev2.home

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry

import kotlinx.coroutines.withContext

import unnamed.AppLogger
import unnamed.Attribute
import unnamed.MutableStateHolder
import unnamed.SpanBuilderResolver
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.attributeKeyWithParent
import unnamed.buildWithField
import unnamed.currentSpan

class HomeFiltersSpanSink(
    private val resolver: SpanBuilderResolver,
    private val spanName: String,
    private val actionName: String,
    private val argsValue: Any?,
    private val registry: TraceableStateRegistry,
    private val eventName: String,
    private val recordValue: Any?,
    private val holder: MutableStateHolder,
) {

    /**
     * Runs the event sink inside a span and ends the span afterwards; failures other
     * than cancellation are recorded on the span before they are rethrown.
     */
    suspend fun run() {
        val parentContext = coroutineContext.currentSpan()
        val span = TraceSpan(parentContext)
        val builder = resolver.resolve(spanName = spanName)
        builder.setAttribute(builder.attributeKeyWithParent(span, "action.name"), actionName)
        // argsValue is attached under action.args, and the resulting span element becomes the
        // coroutine context in which the recording runs.
        val traceSpan = argsValue.buildWithField(fieldKey = "action.args", builder = builder)
        try {
            withContext(context = traceSpan) {
                HomeFiltersEventSinkRecord(
                    registry = registry,
                    eventName = eventName,
                    value = recordValue,
                    holder = holder
                ).record(this)
            }
        } catch (e: Throwable) {
            // Cancellation passes through without being marked as an error, since it is normal
            // coroutine shutdown.
            if (e !is CancellationException) {
                val attributes = arrayOf<Attribute>()
                val severity = OTelSeverity.WARNING
                // A non-recording span only triggers a warning; the severity attribute, status and
                // exception are still set on it.
                if (!traceSpan.span.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", e, null, 4)
                }
                traceSpan.setAttribute(StringKey("severity"), "error")
                traceSpan.span.setStatusDescription(e.message ?: "")
                traceSpan.recordException(e, *attributes)
            }
            // The exception is rethrown in every case so that callers see the failure, and finally
            // then ends the span.
            throw e
        } finally {
            traceSpan.end()
        }
    }
}
