package com.telmelia.featurev2.settingsdevice

import kotlinx.coroutines.CoroutineScope
import unnamed.BatteryPromptEvent
import androidx.compose.runtime.MutableState as ValueSetter

internal suspend fun CoroutineScope.runSinkValue(
    event: BatteryPromptEvent,
    eventSinkState: ValueSetter<suspend CoroutineScope.(BatteryPromptEvent) -> Unit>,
) {
    // The sink is read when the event runs, so the latest one is used.
    val sink = eventSinkState.value
    // The sink runs in the caller's scope, so coroutines it starts belong to that scope.
    sink(this, event)
}
