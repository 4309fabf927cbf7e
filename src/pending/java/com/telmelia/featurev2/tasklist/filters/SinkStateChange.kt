package com.telmelia.featurev2.tasklist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangedAction
import unnamed.ValueHolder

/**
 * Runs the handler held by [handler] with [input] through
 * [TraceableStateRegistry.observeSnapshot], labelled with [action].
 *
 * @param action Name under which the snapshot is observed
 * @param handler Holder of the handler to execute
 */
public suspend fun CoroutineScope.sinkStateChange(
    circuit: TraceableStateRegistry,
    action: String,
    input: Any?,
    handler: ValueHolder<suspend CoroutineScope.(Any?) -> Unit>
) {
    // The handler runs inside the observed block, so its state changes fall within the snapshot
    // labelled with action.
    circuit.observeSnapshot(StateChangedAction(this, action, 14)) {
        sinkHandlerCall(input, handler)
    }
}
