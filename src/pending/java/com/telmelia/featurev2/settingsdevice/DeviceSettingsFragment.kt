package com.telmelia.featurev2.settingsdevice

import com.telmelia.navigation.DeviceSettingsScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SearchFilterState

@AndroidEntryPoint
class DeviceSettingsFragment : Hilt_DeviceSettingsFragment() {

    override fun getRootScreen(): LegacyScreen = DeviceSettingsScreen

    @Inject
    lateinit var circuit: SearchFilterState

    override fun getNavigator(): SearchFilterState = circuit

    /**
     * Returns false for every LegacyScreen, including DeviceSettingsScreen, which is supplied only
     * as the root.
     */
    override fun handlesScreen(screen: LegacyScreen): Boolean = false
}
