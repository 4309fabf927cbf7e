/*
 * Runs a keypad state update inside the traceable registry's snapshot observation, labelled with a
 * StateChangedAction built from the scope, the event name and the value 10. Inside the observed
 * block, the call goes to KeypadPresenterSinkInvoke, which hands the payload to the ValueSetter.
 */
package com.telmelia.featurev2.keypad

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

internal class KeypadPresenterSinkInner(
    private val traceableCircuit: TraceableStateRegistry,
    private val eventName: String,
    private val payload: Any,
    private val state: ValueSetter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val name = eventName
        traceableCircuit.observeSnapshot(
            StateChangedAction(scope, name, 10),
        ) {
            // A new invoker is built on each call, so it carries this instance's current payload
            // and setter.
            KeypadPresenterSinkInvoke(
                scope = scope,
                argument = payload,
                state = state,
            ).invoke()
        }
    }
}
