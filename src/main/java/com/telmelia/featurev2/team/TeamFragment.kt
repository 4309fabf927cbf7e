/*
 * Fragment that hosts the team screen through Circuit. It injects Circuit and the deep links,
 * starts at TeamScreen, and passes direct-conversation screens to the activity's navigation
 * controller.
 */
package com.telmelia.featurev2.team

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.TeamScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.slack.circuit.foundation.Circuit

class TeamFragment : Hilt_TeamFragment() {
    @Inject lateinit var circuit: Circuit
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override val navigator: Circuit get() = circuit

    override val rootScreen: LegacyScreen get() = TeamScreen

    /**
     * Returning true marks the screen as handled here. False leaves every other screen to the
     * caller.
     */
    override fun pushScreen(screen: LegacyScreen): Boolean = when (screen) {
        is DirectConversationScreen -> {
            // Navigation runs in a coroutine tied to the fragment's lifecycle. True is returned
            // before navigation happens, and the launch is cancelled if that lifecycle ends first.
            lifecycleScope.launch {
                val navController = requireActivity().findNavController(R.id.app_fragment_host)
                navController.navigateSafely(appDeepLinks, screen)
            }
            true
        }
        else -> false
    }
}
