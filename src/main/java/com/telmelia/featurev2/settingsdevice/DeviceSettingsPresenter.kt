/*
 * Shows whether this app is exempt from battery optimizations and turns UI events into navigation
 * or settings launches. present() asks PowerManager for the exemption once, keeps the flag in a
 * PropertyHolder tied to the traceable state registry, and returns it with an event sink. The flag
 * changes only when a StatusEvent asks again. Every branch casts platform to
 * BatteryOptimizationLauncher, so that is a precondition.
 */
package com.telmelia.featurev2.settingsdevice

import android.os.PowerManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.telmelia.traceable.circuit.traceableEventSink
import unnamed.BatteryEvent
import unnamed.BatteryOptimizationLauncher
import unnamed.BatteryState
import unnamed.ClearEvent
import unnamed.LocalTraceableStateRegistry
import unnamed.BatteryOptimizationPlatform
import unnamed.PropertyHolder
import unnamed.SettingsEvent
import unnamed.StatusEvent

class DeviceSettingsPresenter(
    private val navigator: Navigator,
    private val platform: BatteryOptimizationPlatform,
) : Presenter<BatteryState> {

    @Composable
    override fun present(): BatteryState {
        val registry = LocalTraceableStateRegistry.current
        // Because of remember, this query runs only on the first composition.
        var isUnrestricted by remember<PropertyHolder<Boolean>> {
            val context = (platform as BatteryOptimizationLauncher).context
            PropertyHolder(
                context.getSystemService(PowerManager::class.java)!!
                    .isIgnoringBatteryOptimizations(context.packageName),
                registry,
            )
        }
        val eventSink = traceableEventSink<BatteryEvent> { event ->
            when (event) {
                is ClearEvent -> navigator.pop(null)
                is StatusEvent -> {
                    val context = (platform as BatteryOptimizationLauncher).context
                    // Asks for the current value again, because the user may have changed it in
                    // system settings.
                    isUnrestricted = context.getSystemService(PowerManager::class.java)!!
                        .isIgnoringBatteryOptimizations(context.packageName)
                }
                is SettingsEvent -> {
                    val launcher = platform as BatteryOptimizationLauncher
                    // If true, the general optimization list opens. If false, the app's
                    // power-usage detail action is passed to launchSettings, with application
                    // details as the second action.
                    if (event.navigateToSettings) {
                        launcher.openBatteryOptimizationSettings()
                    } else {
                        launcher.launchSettings("android.settings.VIEW_ADVANCED_POWER_USAGE_DETAIL", "android.settings.APPLICATION_DETAILS_SETTINGS")
                    }
                }
            }
        }
        return BatteryState(isUnrestricted, eventSink)
    }
}
