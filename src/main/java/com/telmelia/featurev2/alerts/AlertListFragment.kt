/*
 * Hosts the alert list as a Circuit-backed fragment whose root screen is AlertListScreen, and
 * sends screens pushed from it to the activity's navigation controller through the deep link
 * manager. Hilt sets circuit and appDeepLinks, so navigator and pushScreen depend on injection
 * having run.
 */
package com.telmelia.featurev2.alerts

import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.navigation.AlertListScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.NavigationTarget
import com.slack.circuit.foundation.Circuit
import androidx.navigation.Navigation.findNavController

/**
 * AlertListFragment is a view class for the alert list.
 */
@AndroidEntryPoint
class AlertListFragment : Hilt_AlertListFragment() {

    /**
     * Injected circuit instance.
     */
    @Inject
    lateinit var circuit: Circuit

    /**
     * Injected deep links manager.
     */
    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    override val navigator: Circuit
        get() = circuit
    override val rootScreen: LegacyScreen
        get() = AlertListScreen

    /**
     * Returns true once navigation is scheduled, before it has run; screens that are not a
     * NavigationTarget are refused with false.
     */
    override fun pushScreen(screen: LegacyScreen): Boolean {
        if (screen !is NavigationTarget) {
            return false
        }
        // The launch uses the lifecycle scope, so navigation is dropped if the lifecycle is
        // destroyed first.
        lifecycle.coroutineScope.launch {
            val navController = findNavController(requireActivity(), R.id.app_fragment_host)
            navController.navigateSafely(appDeepLinks, screen)
        }
        return true
    }
}
