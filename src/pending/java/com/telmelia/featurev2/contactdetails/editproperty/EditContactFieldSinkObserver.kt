/*
 * Asks the registry to observe snapshot state through a notifier built from the scope and trace
 * id. The observed block passes the value to the callback stored in the holder.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

internal suspend fun EditContactFieldSinkObserver(
    traceableStateRegistry: TraceableStateRegistry,
    scope: CoroutineScope,
    traceId: String,
    value: Any?,
    inputCallbackHolder: ValueSetter,
) {
    traceableStateRegistry.observeSnapshot(
        StateChangeNotifier2(scope, traceId, 29),
    ) {
        EditContactFieldSinkCallback(scope, value, inputCallbackHolder)
    }
}
