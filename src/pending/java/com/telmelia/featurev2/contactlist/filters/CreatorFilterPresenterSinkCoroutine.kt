/*
 * Runs an event handler, stored as a state's value, inside registry.observeSnapshot. The notifier
 * for that observation is built from this scope, the event name and 22.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

suspend fun CoroutineScope.creatorFilterPresenterSinkCoroutine(
    registry: TraceableStateRegistry,
    event: String,
    arg: Any?,
    flow: ValueSetter<Any?>
) {
    val snapshot = StateChangeNotifier2(this, event, 22)
    // The receiver scope is passed on, so the handler runs with the caller's scope.
    registry.observeSnapshot(snapshot) { creatorFilterPresenterSinkInvoke(this@creatorFilterPresenterSinkCoroutine, arg, flow) }
}
