/*
 * Runs an event handler inside a tracing span that is a child of the coroutine's current trace
 * context. The span records the action name and arguments as attributes and becomes the coroutine
 * context for the handler. The handler runs through the registry's emitMessage under the event
 * name. Failures other than cancellation mark the span as an error before being rethrown, and the
 * span ends on every path.
 */
package com.telmelia.featurev2.internalthread

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.SpanBuilders
import unnamed.SpanTracer
import unnamed.StringKey
import unnamed.TraceContexts
import unnamed.TraceSpan
import unnamed.ValueSetter

internal suspend inline fun runTracedEvent(
    spanName: String,
    tracer: SpanTracer,
    actionName: String,
    actionArgs: Any?,
    traceable: TraceableStateRegistry,
    eventName: String,
    event: Any?,
    handler: ValueSetter,
) {
    val parentSpan = TraceSpan(TraceContexts.current(coroutineContext))
    val builder = tracer.spanBuilder(spanName)
    builder.setAttribute(SpanBuilders.attributeKey(builder, parentSpan, "action.name"), actionName)

    val span = SpanBuilders.start(actionArgs, "action.args", builder)

    try {
        withContext(span) {
            traceable.emitMessage({ this to eventName }) {
                // The setter's value must be a suspend function of scope and event; any other type
                // fails here with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (handler.getValue() as suspend (CoroutineScope, Any?) -> Unit).invoke(this@withContext, event)
            }
        }
    } catch (e: Throwable) {
        // Cancellation skips the error marking but is still rethrown.
        if (e !is CancellationException) {
            val attributes = emptyArray<Attribute>()
            val severity = OTelSeverity.WARNING
            if (!span.delegate.isRecording()) {
                AppLogger.logWarning("Span.recordAsError called with a non-recording span", e)
            }
            span.setAttribute(StringKey("severity"), "error")
            span.delegate.setErrorDescription(e.message ?: "")
            span.recordException(e, *attributes)
        }
        throw e
    } finally {
        span.end()
    }
}
