/*
 * Runs one presenter event inside a tracing span. The span takes its parent from the current
 * coroutine and is tagged with the action name and arguments. It is then installed as coroutine
 * context around presentTraceableEventSinkBody and ended on every exit.
 */
package com.telmelia.featurev2.callflowlist

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import unnamed.CallFlowsListEvent
import unnamed.SpanFactory
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.buildWithField
import unnamed.createStringKey
import unnamed.currentSpanContext

internal suspend fun CallFlowsListPresenter.presentTraceableEventSink(
    spanName: String,
    spanFactory: SpanFactory,
    actionName: String,
    actionArgs: Any?,
    traceableStateRegistry: TraceableStateRegistry,
    eventName: String,
    event: CallFlowsListEvent,
    eventSinkProvider: ValueSetter,
) {
    val context = coroutineContext
    // The parent trace context is read from the caller's coroutine context, so the new span nests
    // under it.
    val traceContext = TraceSpan(currentSpanContext(context))
    val builder = spanFactory.createSpan(spanName)
    builder.setAttribute(
        key = builder.createStringKey(traceContext, "action.name"),
        value = actionName,
    )
    val spanScope = buildWithField(actionArgs, "action.args", builder)
    try {
        withContext(spanScope) {
            presentTraceableEventSinkBody(
                scope = this,
                traceableStateRegistry = traceableStateRegistry,
                eventName = eventName,
                event = event,
                eventSinkProvider = eventSinkProvider,
            )
        }
    } catch (expected: CancellationException) {
        // Cancellation is rethrown untouched, so it is never recorded as an error.
        throw expected
    } catch (throwable: Throwable) {
        // Any other failure is marked on the span at warning severity, then rethrown to the
        // caller.
        spanScope.recordAsError(throwable, OTelSeverity.WARNING)
        throw throwable
    } finally {
        // This runs after success, cancellation and failure alike, so the span is closed on every
        // path.
        spanScope.end()
    }
}
