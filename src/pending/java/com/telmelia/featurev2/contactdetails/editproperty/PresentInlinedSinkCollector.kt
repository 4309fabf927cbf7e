/*
 * Passes the event to the handler stored in the state holder. That call runs inside the tracer's
 * observeSnapshot, with a StateChangedAction that carries the scope and the action name.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueSetter

/**
 * Runs the handler for [event] through [tracer], tagged with [action].
 */
internal suspend fun presentInlinedSinkCollector(
    scope: CoroutineScope,
    tracer: TraceableStateRegistry,
    action: String,
    event: Any?,
    stateHolder: ValueSetter
) {
    val callback = StateChangedAction(scope, action, 0)

    tracer.observeSnapshot(callback) {
        presentInlinedSinkInvoker(scope, event, stateHolder)
    }
}
