/*
 * Runs one event through creatorFilterPresenterSinkCoroutine inside a tracing span, which is
 * opened under the span found in the current coroutine context. The span carries the action name
 * and arguments and records any failure except cancellation. The finally block ends it in every
 * case.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Attribute
import unnamed.ModelUtils2
import unnamed.SpanBuilderFactory
import unnamed.StringKey
import unnamed.TextHelpers
import unnamed.TraceSpan
import unnamed.ValueSetter

internal suspend fun CoroutineScope.creatorFilterPresenterTraceSink(
    tracerName: String,
    traceErrors: SpanBuilderFactory,
    eventName: String,
    args: Any?,
    emitEvent: TraceableStateRegistry,
    event: String,
    arg: Any?,
    flow: ValueSetter<Any?>
) {
    val parentSpan = TraceSpan(TextHelpers.spanFromContext(currentCoroutineContext()))
    val spanBuilder = traceErrors.spanBuilder(tracerName)
    spanBuilder.setAttribute(ModelUtils2.bindAndCreate(spanBuilder, parentSpan, "action.name"), eventName)
    val span = ModelUtils2.startSpan(args, "action.args", spanBuilder)
    try {
        withContext(span) { creatorFilterPresenterSinkCoroutine(emitEvent, event, arg, flow) }
    } catch (e: Throwable) {
        // Cancellation is rethrown at once, so it never counts as an error.
        if (e is CancellationException) throw e
        // A non-recording span only causes a logged warning, and the error is still written to it.
        if (!span.delegate.isRecording()) {
            AppLogger.warn("Span.recordAsError called with a non-recording span", e)
        }
        span.setAttribute(StringKey("severity"), "error")
        // A null message is stored as an empty string.
        span.delegate.setStatusMessage(e.message.orEmpty())
        span.recordException(e, *emptyArray<Attribute>())
        // The caller still receives the original failure.
        throw e
    } finally {
        span.end()
    }
}
