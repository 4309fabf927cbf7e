/*
 * Runs the event sink while the state registry observes a snapshot, using a notifier tagged with
 * the event name.
 */
package com.telmelia.featurev2.callflowlist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.CallFlowsListEvent
import unnamed.StateChangeNotifier2
import unnamed.ValueSetter

internal suspend fun CallFlowsListPresenter.presentTraceableEventSinkBody(
    scope: CoroutineScope,
    traceableStateRegistry: TraceableStateRegistry,
    eventName: String,
    event: CallFlowsListEvent,
    eventSinkProvider: ValueSetter,
) {
    // The sink call is passed as the block, so it runs inside observeSnapshot with the notifier
    // bound to scope and eventName.
    traceableStateRegistry.observeSnapshot(
        StateChangeNotifier2(scope, eventName, 5),
    ) {
        presentTraceableEventSinkInvoke(
            scope = scope,
            event = event,
            eventSinkProvider = eventSinkProvider,
        )
    }
}
