/*
 * Wraps one event-sink call for the registry. It pairs a state-change action named by name with a
 * callback that forwards value to the sink held in state.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder
import unnamed.StateChangedAction

class EventSinkSnapshotLambda(private val registry: TraceableStateRegistry, private val name: String, private val value: Any?, private val state: MutableStateHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val transform = StateChangedAction(scope, this.name, 4)
        registry.observeSnapshot(transform, EventSinkTraceLambda(scope, this.value, this.state)::invoke)
    }
}
