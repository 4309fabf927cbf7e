/*
 * Holds a producer, state and event, and on invoke hands all three to
 * TaskListStateProducer.delayAndRefresh in a single suspend call.
 */
package com.telmelia.featurev2.tasklist

import unnamed.TraceableState
import unnamed.ValueProvider8

internal class TaskListEventSinkRefresh(
    private val producer: TaskListStateProducer,
    private val state: TraceableState,
    private val event: ValueProvider8,
) {
    suspend fun invoke() {
        TaskListStateProducer.delayAndRefresh(producer, state, event)
    }
}
