/*
 * Runs the event handler through the registry's snapshot observation, passing a change notifier
 * built from the scope and event name, and the handler call as the body.
 */
package com.telmelia.featurev2.contactdetails

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

internal class TraceableEventSinkSpanRunner(
    val registry: TraceableStateRegistry,
    val eventName: String,
    val event: Any,
    val handler: ValueSetter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        registry.observeSnapshot(
            StateChangeNotifier2(scope, eventName, 11),
            { TraceableEventSinkValueInvoker(scope, event, handler)() }
        )
    }
}
