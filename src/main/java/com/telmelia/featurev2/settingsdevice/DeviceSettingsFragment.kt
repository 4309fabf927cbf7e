/*
 * Fragment injected by Hilt that shows DeviceSettingsScreen as its root and serves the injected
 * Circuit as its navigator.
 */
package com.telmelia.featurev2.settingsdevice

import com.slack.circuit.foundation.Circuit
import com.telmelia.navigation.DeviceSettingsScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceSettingsFragment : Hilt_DeviceSettingsFragment() {

    override val rootScreen: LegacyScreen = DeviceSettingsScreen

    /**
     * Set by Hilt during injection, so navigator must not be read before then.
     */
    @Inject
    lateinit var circuit: Circuit

    override val navigator: Circuit
        get() = circuit

    override fun pushScreen(screen: LegacyScreen): Boolean = false
}
