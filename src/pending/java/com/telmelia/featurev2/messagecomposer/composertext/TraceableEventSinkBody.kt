/*
 * Runs one traceable event by giving registry.observeSnapshot a StateChangeNotifier2 built from
 * the scope, the event name and 10, together with a bound invoke that calls the handler's current
 * value with the scope and payload.
 */
package com.telmelia.featurev2.messagecomposer.composertext

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder
import unnamed.StateChangeNotifier2

private class TraceableEventSinkBody(
    private val registry: TraceableStateRegistry,
    private val eventName: String,
    private val payload: Any?,
    private val handler: MutableStateHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        registry.observeSnapshot(
            StateChangeNotifier2(scope, eventName, 10),
            TraceableEventHandlerCall(scope, payload, handler)::invoke,
        )
    }
}
