package com.telmelia.featurev2.phoneuserpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

/**
 * Runs the event handler held by [provider] for [value] through [circuit].
 *
 * @param circuit the [TraceableStateRegistry] that runs the handler.
 * @param actionName the name of the action.
 * @param value the event passed to the handler.
 * @param provider the state holding the current event handler.
 */
suspend fun CoroutineScope.runCircuitCall(
    circuit: TraceableStateRegistry,
    actionName: String,
    value: Any,
    provider: ValueSetter,
) {
    // The handler runs inside observeSnapshot, so the state changes it makes are tied to a
    // StateChangedAction carrying actionName and this scope.
    circuit.observeSnapshot(
        action = StateChangedAction(this, actionName, 12),
        block = { invokeCircuitCall(value, this, provider) },
    )
}
