/*
 * Wraps the dispatch of one event in the state registry's snapshot observation. The trace
 * attributes are built from this scope and the sink name, and the observed block reads the latest
 * sink from the state and invokes it.
 */
package com.telmelia.featurev2.settingsdevice

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.BatteryPromptEvent
import unnamed.TraceAttributes
import androidx.compose.runtime.MutableState as ValueSetter

internal suspend inline fun CoroutineScope.runStateChange(
    registry: TraceableStateRegistry,
    sinkName: String,
    event: BatteryPromptEvent,
    eventSinkState: ValueSetter<suspend CoroutineScope.(BatteryPromptEvent) -> Unit>,
) {
    val attributes = TraceAttributes(this, sinkName, 2)
    registry.observeSnapshot(attributes) {
        runSinkValue(event, eventSinkState)
    }
}
