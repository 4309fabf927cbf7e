/*
 * Gives the traceable state registry a StateChangedAction built from scope and eventName, plus a
 * TraceableSinkInvocation that later calls the handler in valueSetter with eventPayload.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

internal class TraceableSinkWorker(
    val registry: TraceableStateRegistry,
    val eventName: String,
    val eventPayload: Any,
    val valueSetter: ValueSetter
) {
    suspend fun run(scope: CoroutineScope) {
        registry.observeSnapshot(StateChangedAction(scope, eventName, 5), TraceableSinkInvocation(scope, eventPayload, valueSetter))
    }
}
