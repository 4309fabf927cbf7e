/*
 * Wraps a presenter action in a tracing span and routes presenter events. traceEvent parents the
 * span on the coroutine's current trace context, tags it with the action name and arguments, and
 * runs the stored suspend lambda under that span while a state registry observes it;
 * handleEventAction pops navigation on close and launches a history load on open.
 */
package com.telmelia.featurev2.taskhistory

import com.telmelia.opentelemetry.api.OTelSeverity
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CloseAction
import unnamed.OpenAction
import unnamed.PresenterAction
import unnamed.SpanFactory
import unnamed.StateChangedAction
import unnamed.TaskHistoryLoader
import unnamed.TraceSpan
import unnamed.ValueHolder
import unnamed.ValueSetter
import unnamed.attributeKeyWithParent
import unnamed.buildWithField
import unnamed.currentTraceContext

public suspend fun SpanFactory.traceEvent(
    value: String,
    typeAlias: String,
    factory: Any?,
    span: TraceableStateRegistry,
    registry: String,
    key: Any?,
    valueProvider: ValueSetter,
) {
    val parent = TraceSpan(coroutineContext.currentTraceContext())
    val builder = resolve(value)
    builder.setAttribute(attributeKeyWithParent(builder, parent, "action.name"), typeAlias)
    val attributes = buildWithField(factory, "action.args", builder)
    try {
        withContext(attributes) {
            span.observeSnapshot(StateChangedAction(this, registry, 15)) {
                // The cast expects a one-argument suspend lambda; key is its argument and the
                // withContext scope its receiver.
                @Suppress("UNCHECKED_CAST")
                (valueProvider.value as suspend CoroutineScope.(Any?) -> Any?).invoke(this@withContext, key)
            }
        }
    } catch (cause: Throwable) {
        // Cancellation is rethrown unrecorded; any other failure is recorded at WARNING severity
        // first.
        if (cause !is CancellationException) {
            attributes.recordAsError(cause, severity = OTelSeverity.WARNING)
        }
        throw cause
    } finally {
        // Ends the span on success, failure and cancellation alike.
        attributes.end()
    }
}

private fun handleEventAction(
    scope: CoroutineScope,
    event: PresenterAction,
    factory: TaskHistoryPresenterFactory,
    trackerProvider: ValueHolder,
) {
    when (event) {
        CloseAction -> factory.navigator.pop(null)
        OpenAction -> scope.launch { (trackerProvider.value as TaskHistoryLoader).fetchAll() }
    }
}
