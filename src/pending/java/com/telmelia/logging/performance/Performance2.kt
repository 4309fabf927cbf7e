/*
 * Wraps a Flow so that performance observers hear of its start, its first emitted item, an
 * upstream error, and its completion or cancellation, all under one OperationContext built per
 * trackFlow call. The didStart and hasCheckpoint flags live outside the flow, so they carry over
 * between collections of the returned flow. A second collection reports no new start and no new
 * first_item checkpoint.
 */
@file:JvmName("Performance2")

package com.telmelia.logging.performance

import com.telmelia.logging.context.ServiceContext.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.OperationAttributes
import unnamed.OperationContext
import kotlin.coroutines.cancellation.CancellationException

fun <T> Flow<T>.trackFlow(
    label: String,
    context: OperationContext?,
): Flow<T> {
    val realContext = OperationContext(Operation.Flow, label, context, OperationAttributes())
    var didStart = false
    var hasCheckpoint = false
    return this
        .onStart {
            if (!didStart) {
                PerformanceState.observers.value.onOperationStart(realContext, realContext.started)
                didStart = true
            }
        }
        .onEach {
            // Only the first emitted item is recorded as a checkpoint.
            if (!hasCheckpoint) {
                PerformanceState.observers.value.onOperationCheckpoint(realContext, "first_item", realContext.markTime("first_item"))
                hasCheckpoint = true
            }
        }
        .catch { e ->
            PerformanceState.observers.value.onOperationError(realContext, e, realContext.metrics(listOfNotNull(ContextMetric("last_checkpoint", realContext.lastCheckpoint.takeIf { hasCheckpoint }))))
            // Rethrowing after the report leaves onCompletion with a non-null cause, so a failed
            // flow is not also reported as complete.
            throw e
        }
        .onCompletion { cause ->
            if (cause == null || cause is CancellationException) {
                // Completion is reported for a normal end or a cancellation. listOfNotNull drops
                // last_checkpoint unless a first item was seen.
                PerformanceState.observers.value.onOperationComplete(realContext, realContext.completed, realContext.metrics(listOfNotNull(ContextMetric("last_checkpoint", realContext.lastCheckpoint.takeIf { hasCheckpoint }))))
            }
        }
        .flowOn(realContext)
}
