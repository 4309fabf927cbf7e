package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

/**
 * TraceableEventSinkBody represents the body of the traced event sink.
 * It runs the event handler through the circuit.
 */
class TraceableEventSinkBody(
    private val circuit: TraceableStateRegistry,
    private val eventName: String,
    private val argument: Any?,
    private val resultState: ValueSetter,
) {
    /**
     * The handler reads resultState's value only when invoked, not when it is built here, so the
     * sink stored at that moment is the one called.
     */
    suspend fun run(scope: CoroutineScope) {
        // 1. Describe the action for the circuit
        val actionCoroutine = StateChangedAction(scope, eventName, 2)
        // 2. Create the event handler
        val handler = TraceableEventHandler(scope, argument, resultState)
        // 3. Run the handler through the circuit
        circuit.observeSnapshot(actionCoroutine, handler::invoke)
    }
}
