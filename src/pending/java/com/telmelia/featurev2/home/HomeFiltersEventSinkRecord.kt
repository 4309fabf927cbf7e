/*
 * Records one event-sink call. record wraps the caller's scope and the event name in a
 * StateChangedAction and passes it to the registry's observeSnapshot, together with a
 * HomeFiltersSinkInvoke that calls the held handler with that scope and value.
 */
package com.telmelia.featurev2.home

import kotlinx.coroutines.CoroutineScope

import com.telmelia.traceable.circuit.TraceableStateRegistry

import unnamed.MutableStateHolder
import unnamed.StateChangedAction

class HomeFiltersEventSinkRecord(
    private val registry: TraceableStateRegistry,
    private val eventName: String,
    private val value: Any?,
    private val holder: MutableStateHolder,
) {

    /**
     * Passes the action and the event handler invocation to the registry.
     */
    suspend fun record(scope: CoroutineScope) {
        val sink = StateChangedAction(scope, eventName, 6)
        registry.observeSnapshot(
            sink = sink,
            block = HomeFiltersSinkInvoke(scope, value, holder),
        )
    }
}
