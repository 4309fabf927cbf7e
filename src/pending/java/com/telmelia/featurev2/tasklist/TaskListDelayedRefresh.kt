/*
 * Captures a producer, state and event so that invoke can later run
 * TaskListStateProducer.delayAndRefresh on them as a suspend step.
 */
package com.telmelia.featurev2.tasklist

import unnamed.TraceableState
import unnamed.ValueProvider8

internal class TaskListDelayedRefresh(
    private val producer: TaskListStateProducer,
    private val state: TraceableState,
    private val event: ValueProvider8,
) {
    suspend fun invoke() {
        TaskListStateProducer.delayAndRefresh(producer, state, event)
    }
}
