/*
 * Runs the setter's stored suspending lambda inside the registry's observeSnapshot, with the
 * enclosing CoroutineScope as the lambda's receiver. The notifier passed to observeSnapshot is
 * built from that scope and the key.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

internal suspend fun CoroutineScope.contactTagFilterInlinedSinkInner(
    startTraceable: TraceableStateRegistry,
    key: String,
    input: Any?,
    startState: ValueSetter,
) {
    startTraceable.observeSnapshot(
        StateChangeNotifier2(this, key, 17),
    ) {
        contactTagFilterInvokeSetter(this@contactTagFilterInlinedSinkInner, input, startState)
    }
}
