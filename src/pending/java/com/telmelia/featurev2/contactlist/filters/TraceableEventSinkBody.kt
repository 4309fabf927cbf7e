/*
 * Runs the injected handler inside circuit.observeSnapshot, keyed by a TraceableEventName built
 * from this scope, the state-change name and 0. The outer CoroutineScope is forwarded to
 * traceableEventSinkInput.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableEventName
import unnamed.ValueSetter

internal suspend fun CoroutineScope.traceableEventSinkBody(
    circuit: TraceableStateRegistry,
    nameStateChange: String,
    dataToInject: Any,
    setter: ValueSetter,
) {
    circuit.observeSnapshot(
        TraceableEventName(this, nameStateChange, 0),
    ) {
        // The labelled this names the outer function's CoroutineScope explicitly inside the
        // observeSnapshot lambda.
        traceableEventSinkInput(
            this@traceableEventSinkBody,
            dataToInject,
            setter,
        )
    }
}
