/*
 * Runs an event's handler through the registry: invoke wraps the scope and event name in a
 * StateChangedAction and passes observeSnapshot a block that calls TaskListEventSinkValueLambda.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

class TaskListEventSinkCircuitLambda(
    private val circuit: TraceableStateRegistry,
    private val eventName: String,
    private val payload: Any?,
    private val valueHolder: ValueSetter,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The block builds the value lambda only when the registry runs it, so the holder's value
        // is read then, not when invoke starts.
        circuit.observeSnapshot(StateChangedAction(scope, eventName, 16), { TaskListEventSinkValueLambda(scope, payload, valueHolder).invoke() })
    }
}
