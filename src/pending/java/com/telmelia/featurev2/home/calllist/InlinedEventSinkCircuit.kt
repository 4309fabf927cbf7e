/*
 * Asks the state registry to observe a snapshot under name, with an action that forwards input to
 * the sink held by stateHolder.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

@Suppress("UNCHECKED_CAST")
class InlinedEventSinkCircuit(
    private val circuit: TraceableStateRegistry,
    private val name: String,
    private val input: Any?,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val changeType = StateChangeNotifier2(scope, name, 6)
        // The sink is read only when the action runs, so the sink held in stateHolder at that
        // moment is the one called.
        val stateAction: suspend () -> Unit = {
            InlinedEventSinkInvoke(scope, input, stateHolder)()
        }
        circuit.observeSnapshot(
            changeType = changeType,
            stateAction = stateAction,
        )
    }
}
