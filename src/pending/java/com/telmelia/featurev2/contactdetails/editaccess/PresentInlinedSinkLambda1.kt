/*
 * Runs the stored suspend action for the payload under snapshot observation. It builds a
 * state-change notifier for the span name and passes it to the registry's observeSnapshot,
 * together with a PresentInlinedSinkLambda2 bound to the scope, payload and holder.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

class PresentInlinedSinkLambda1(
    private val scope: CoroutineScope,
    private val circuit: TraceableStateRegistry,
    private val spanName: String,
    private val payload: Any?,
    private val stateHolder: ValueSetter
) {
    public suspend operator fun invoke() {
        val traceableSnapshotObserver = StateChangeNotifier2(scope, spanName, 26)
        val action = PresentInlinedSinkLambda2(scope, payload, stateHolder)
        this.circuit.observeSnapshot(traceableSnapshotObserver, action::invoke)
    }
}
