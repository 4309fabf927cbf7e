/*
 * Shows the task list of one conversation, built from the fragment's arguments. Of the screens
 * pushed from it, only InboxTaskPagerScreen is accepted, and it is navigated to through the
 * activity's navigation controller. Every other screen is refused by returning false.
 */
package com.telmelia.featurev2.conversation

import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.navigation.ConversationTaskListScreen
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.slack.circuit.foundation.Circuit

@AndroidEntryPoint
class ConversationTaskListFragment : Hilt_ConversationTaskListFragment() {

    @Inject lateinit var circuit: Circuit
    @Inject lateinit var appDeepLinks: AppDeepLinks

    override val navigator: Circuit get() = circuit

    /**
     * The screen is rebuilt on each read, and a missing conversationId argument throws
     * NullPointerException; conversationName may be null.
     */
    override val rootScreen: LegacyScreen get() {
        return ConversationTaskListScreen(
            conversationId = Objects.requireNonNull(arguments?.getString("conversationId"))!!,
            conversationName = arguments?.getString("conversationName"),
        )
    }

    override fun pushScreen(screen: LegacyScreen): Boolean {
        if (screen !is InboxTaskPagerScreen) {
            return false
        }

        // Navigation runs later in a coroutine tied to the fragment's lifecycle, so true is
        // returned before it happens.
        lifecycle
            .coroutineScope
            .launch {
                val navController = requireActivity().findNavController(R.id.app_fragment_host)
                navController.navigateSafely(appDeepLinks, screen)
            }

        return true
    }
}
