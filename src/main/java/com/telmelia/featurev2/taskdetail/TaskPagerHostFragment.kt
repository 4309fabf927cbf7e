/*
 * Sends conversation screens from this Circuit fragment to the activity's nav controller, using a
 * deep link that each subclass supplies through getDeepLink.
 */
package com.telmelia.featurev2.taskdetail

import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.navigation.CircuitFragment
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import kotlinx.coroutines.launch

/**
 * Base host fragment for the task pager.
 *
 * Handles ConversationScreen navigation.
 * Subclasses provide the screen-specific deep link.
 */
internal abstract class TaskPagerHostFragment : CircuitFragment() {

    final override fun pushScreen(screen: LegacyScreen): Boolean {
        if (screen !is ConversationScreen) return false
        // Navigation runs in a coroutine on the lifecycle scope, so true is returned before it
        // happens and is cancelled with that scope.
        lifecycle.coroutineScope.launch {
            val navController = requireActivity().findNavController(R.id.app_fragment_host)
            navController.navigateSafely(getDeepLink(), screen)
        }
        return true
    }

    /**
     * Read inside that coroutine, at navigation time.
     */
    abstract fun getDeepLink(): AppDeepLinks
}
