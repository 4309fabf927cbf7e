/*
 * Hosts the user-details screen in a fragment: the injected Circuit acts as navigator, the root
 * screen comes from the "userId" argument, and pushed conversation screens go to the activity's
 * navigation host.
 */
package com.telmelia.featurev2.userdetails

import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation.findNavController
import com.telmelia.R
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import com.slack.circuit.foundation.Circuit
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserDetailsFragment : Hilt_UserDetailsFragment() {

    @Inject
    lateinit var circuit: Circuit

    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    override val navigator: Circuit
        get() = circuit

    override val rootScreen: LegacyScreen
        get() = UserDetailScreen(requireArguments().getString("userId")!!)

    override fun pushScreen(screen: LegacyScreen): Boolean {
        // Only conversation screens are handled here (HostScreen, the screens'
        // common type, stands nowhere); returning false leaves any other screen to the caller.
        if (screen !is ConversationScreen) {
            return false
        }
        // Navigation runs in the fragment's lifecycle scope and uses the activity-level
        // app_fragment_host controller rather than this fragment's own; true is returned once the
        // work is launched.
        lifecycleScope.launch {
            when (screen) {
                is ConversationScreen -> {
                    val navController = findNavController(
                        requireActivity(),
                        R.id.app_fragment_host,
                    )
                    navController.navigateSafely(appDeepLinks, screen)
                }
            }
        }
        return true
    }
}
