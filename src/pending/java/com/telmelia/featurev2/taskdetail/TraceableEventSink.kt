package com.telmelia.featurev2.taskdetail

import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import unnamed.SpanFactory
import unnamed.TraceSpan
import unnamed.ValueSetter
import unnamed.attributeKeyWithParent
import unnamed.buildWithField
import unnamed.logSnapshotChange
import unnamed.recordAsError
import unnamed.toTraceContext

/**
 * Runs the handler currently held by [blockHolder] for [state] inside a span
 * named [spanName], tagged with the action name and arguments. Any throwable
 * other than a cancellation is recorded on the span before it is rethrown;
 * the span always ends.
 */
suspend fun CoroutineScope.traceableEventSink(
    spanName: String,
    tracer: SpanFactory,
    actionName: String,
    actionArgs: Any,
    circuit: TraceableStateRegistry,
    state: Any,
    stateLog: String,
    blockHolder: ValueSetter<suspend CoroutineScope.(Any) -> Unit>
) {
    // The parent comes from the caller's coroutine context, so this span nests under whatever
    // trace is already active.
    val parentSpan = TraceSpan(currentCoroutineContext().toTraceContext())
    val spanBuilder = tracer.spanBuilder(spanName)
    spanBuilder.setAttribute(spanBuilder.attributeKeyWithParent(parentSpan, "action.name"), actionName)
    val span = actionArgs.buildWithField("action.args", spanBuilder)
    try {
        withContext(span) {
            circuit.observeSnapshot(
                { change: Any? ->
                    logSnapshotChange(stateLog, change)
                }
            ) {
                blockHolder.value(this, state)
            }
        }
    } catch (throwable: Throwable) {
        // Cancellation is normal coroutine teardown and is not marked as an error. It is still
        // rethrown so the cancellation propagates.
        if (throwable !is CancellationException) {
            span.recordAsError(throwable)
        }
        throw throwable
    } finally {
        // This is in finally, so the span ends on success, on failure and on cancellation.
        span.end()
    }
}
