/*
 * Looks up the current event sink and calls it with the scope and event.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import unnamed.CallFlowsListEvent
import unnamed.ValueSetter

internal suspend fun CallFlowsListPresenter.presentTraceableEventSinkInvoke(
    scope: CoroutineScope,
    event: CallFlowsListEvent,
    eventSinkProvider: ValueSetter,
) {
    // The sink is read from the provider on each call, so a replaced sink handles the next event.
    @Suppress("UNCHECKED_CAST")
    val eventSink = eventSinkProvider.getValue() as suspend (CoroutineScope, CallFlowsListEvent) -> Unit
    eventSink(scope, event)
}
