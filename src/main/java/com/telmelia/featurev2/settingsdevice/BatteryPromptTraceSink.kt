/*
 * Runs one battery prompt event inside a tracing span. A span builder is resolved by name and
 * given the action name and arguments, and its context is installed around runStateChange, which
 * dispatches the event through the registry to the current sink. Failures other than cancellation
 * are recorded on the span as warnings, and every exception is rethrown.
 */
package com.telmelia.featurev2.settingsdevice

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.BatteryPromptEvent
import unnamed.SpanBuilderFactory as SpanResolver
import unnamed.TraceSpan
import androidx.compose.runtime.MutableState as ValueSetter
import unnamed.SpanHelpers.buildWithField as addAttributesAndCopy
import unnamed.createAttributeKey
import unnamed.createSpanFromContext

internal suspend inline fun traceSink(
    tracer: SpanResolver,
    spanName: String,
    actionName: String,
    actionArgs: Any?,
    registry: TraceableStateRegistry,
    sinkName: String,
    event: BatteryPromptEvent,
    eventSinkState: ValueSetter<suspend CoroutineScope.(BatteryPromptEvent) -> Unit>,
) {
    // The caller's coroutine context supplies the parent span for the new one.
    val parentCtx = coroutineContext
    val parentSpan = parentCtx.createSpanFromContext()

    val span = TraceSpan(parentSpan)

    // Resolve the span builder
    val resolvedSpan = tracer.resolve(spanName)

    // Add attribute for action name
    resolvedSpan.setAttribute(
        key = resolvedSpan.createAttributeKey(span, "action.name"),
        value = actionName
    )

    // Add the action arguments
    val spanWithAttributes = addAttributesAndCopy(actionArgs, "action.args", resolvedSpan)

    // Execute with the context
    try {
        withContext(spanWithAttributes) {
            runStateChange(registry, sinkName, event, eventSinkState)
        }
    } catch (e: Throwable) {
        // Do nothing if it's a cancellation exception.
        if (e is CancellationException) {
            throw e
        } else {
            // Record non-cancellation exceptions as errors.
            spanWithAttributes.recordAsError(exception = e, severity = OTelSeverity.WARNING)
            throw e
        }
    } finally {
        // This runs on success, failure and cancellation alike, so the span is never left open.
        spanWithAttributes.end()
    }
}
