/*
 * Handles the battery prompt's two events. Opening settings launches the battery optimization
 * settings through the navigator and then pops the screen, while closing only pops it, each time
 * with a null result.
 */
package com.telmelia.featurev2.settingsdevice

import unnamed.BatteryPromptClose
import unnamed.BatteryPromptEvent
import unnamed.BatteryPromptOpenSettings
import unnamed.BatteryOptimizationLauncher as CircuitNavigatorElement

internal fun BatteryPromptPresenter.handleEventSink(event: BatteryPromptEvent) {
    val screen = screen
    when (event) {
        is BatteryPromptOpenSettings -> {
            (navigator as CircuitNavigatorElement).openBatteryOptimizationSettings()
            screen.pop(null)
        }
        is BatteryPromptClose -> screen.pop(null)
    }
}
