/*
 * Fragment that starts at GlobalTaskListScreen, exposes the injected Circuit instance as its
 * navigator, and sends pager and task-detail pushes to the activity's nav host instead of its own
 * stack.
 */
package com.telmelia.feature.tasks

import androidx.lifecycle.coroutineScope
import com.telmelia.R
import com.telmelia.navigation.GlobalTaskListScreen
import com.telmelia.navigation.GlobalTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.slack.circuit.foundation.Circuit
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
internal class GlobalTasksFragment : Hilt_GlobalTasksFragment() {

    @Inject
    lateinit var circuit: Circuit

    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    override val rootScreen: LegacyScreen
        get() = GlobalTaskListScreen

    /**
     * Returns the same Circuit instance that Hilt injected, so it must not be read before
     * injection has run.
     */
    override val navigator: Circuit
        get() = circuit

    // Pager and task screens are opened through the activity's main nav host; anything else is left to the caller.
    override fun pushScreen(screen: LegacyScreen): Boolean {
        if (screen !is GlobalTaskPagerScreen && screen !is com.telmelia.navigation.TaskDetailScreen) return false
        // The navigation runs later on the lifecycle scope and is cancelled if the fragment is
        // destroyed first, yet true is returned at once.
        lifecycle.coroutineScope.launch {
            requireActivity().findNavController(R.id.app_fragment_host).navigateSafely(
                appDeepLinks,
                screen,
            )
        }
        return true
    }
}
