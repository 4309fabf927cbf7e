/*
 * Runs one event-sink call inside a tracing span. The span is resolved by name, parented on the
 * caller's context, and tagged with the action name and arguments. It is then installed as
 * coroutine context around an EventSinkSnapshotLambda. Failures other than cancellation are
 * recorded on the span and rethrown, and the span is ended in every case.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AttributeName
import unnamed.ModelUtils2
import unnamed.MutableStateHolder
import unnamed.SpanAttribute
import unnamed.SpanTracer
import unnamed.TextHelpers
import unnamed.TraceSpan
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class EventSinkSpanLambda(private val name: String, private val resolver: SpanTracer, private val actionName: String, private val args: Any?, private val registry: TraceableStateRegistry, private val key: String, private val value: Any?, private val state: MutableStateHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = coroutineContext
        // The parent is derived from the caller's coroutine context before the new span is built.
        val parentSpan = TraceSpan(TextHelpers.parentContextOf(context))
        val builder = this.resolver.resolve(this.name)
        builder.setAttribute(ModelUtils2.bindAndCreate(builder, parentSpan, "action.name"), actionName)
        val action = this.args
        val span = ModelUtils2.buildWithField(action, "action.args", builder)
        try {
            withContext(span) {
                val snapshotLambda = EventSinkSnapshotLambda(registry = this@EventSinkSpanLambda.registry, name = this@EventSinkSpanLambda.key, value = this@EventSinkSpanLambda.value, state = this@EventSinkSpanLambda.state)
                snapshotLambda.invoke(this)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown untouched, so cancelled handlers are not reported as errors
            // on the span.
            if (e !is CancellationException) {
                // Record the failure on the span before rethrowing
                val attributes = emptyArray<SpanAttribute>()
                val severity = OTelSeverity.WARNING
                // When the span is not recording, the error is logged as well, and the attributes
                // below are still set.
                if (!span.delegate.isRecording()) {
                    AppLogger.error("Span.recordAsError called with a non-recording span", e)
                }
                span.setAttribute(AttributeName("severity"), "error")
                span.delegate.setStatusDescription(e.message ?: "")
                span.recordException(e, *attributes)
            }
            throw e
        } finally {
            // This runs after both success and rethrow, so the span is ended once per invocation.
            span.end()
        }
    }
}
