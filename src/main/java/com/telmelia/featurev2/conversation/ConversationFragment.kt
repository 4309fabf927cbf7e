/*
 * Shows one conversation built from the fragment's arguments and hands some of the screens pushed
 * from it to the activity's navigation controller. While the fragment is resumed it marks that
 * conversation as visible with the push notification presenter, and it clears the mark on pause.
 * The mark depends on rootScreen, which is rebuilt from the arguments each time it is read.
 * pushScreen refuses any screen that is not Routable and starts navigation for the others in the
 * lifecycle coroutine scope.
 */
package com.telmelia.featurev2.conversation

import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.telmelia.R
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.ConversationTaskListScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Routable
import com.slack.circuit.foundation.Circuit
import com.telmelia.feature.notification.PushNotificationPresenter
import unnamed.ConversationId

@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment() {

    @Inject lateinit var circuit: Circuit
    @Inject lateinit var appDeepLinks: AppDeepLinks
    @Inject lateinit var pushNotificationPresenter: PushNotificationPresenter

    override val navigator: Circuit
        get() = circuit

    /**
     * A new ConversationScreen is built on every read; a missing conversationId argument throws
     * NullPointerException, while activityId and commentId may be null.
     */
    override val rootScreen: LegacyScreen get() {
        return ConversationScreen(
            conversationId = Objects.requireNonNull<String>(arguments?.getString("conversationId")),
            activityId = arguments?.getString("activityId"),
            commentId = arguments?.getString("commentId"),
        )
    }

    // While shown, a push for this conversation is not posted.
    override fun onResume() {
        super.onResume()
        // The cast always holds because rootScreen only ever returns a ConversationScreen.
        pushNotificationPresenter.setVisibleConversation(ConversationId((rootScreen as ConversationScreen).conversationId))
    }

    override fun onPause() {
        super.onPause()
        // Passing null ends the suppression, so pushes for this conversation are posted again once
        // it is no longer in front.
        pushNotificationPresenter.setVisibleConversation(null)
    }

    /**
     * Returns true for every Routable screen as soon as the coroutine is launched, before
     * navigation runs, and also when the screen matches none of the branches.
     */
    override fun pushScreen(screen: LegacyScreen): Boolean {
        if (screen !is Routable) {
            return false
        }

        lifecycle
            .coroutineScope
            .launch {
                // Explicit when with no else for exhaustive routing
                when (screen) {
                    is ContactDetailScreen,
                    is ConversationTaskListScreen,
                    is UserDetailScreen -> {
                        // The controller comes from the activity's app_fragment_host, not from
                        // this fragment, so the destination replaces the whole host content.
                        val navController = requireActivity().findNavController(R.id.app_fragment_host)
                        navController.navigateSafely(appDeepLinks, screen)
                    }
                }
            }

        return true
    }
}
