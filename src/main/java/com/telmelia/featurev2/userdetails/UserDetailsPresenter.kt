/*
 * Presents the user-details screen as Compose state: it collects the user, load-error and inbox
 * flows from the repositories, loads the user on entry and on refresh, and turns message or call
 * requests into navigation. Reaching out goes through reachOut, which acts directly when exactly
 * one inbox exists; otherwise it stores a pending selection until an OnPendingFromNumberSelected
 * event names the inbox. Failures show up as a flash message that the UI clears with
 * ClearFlashMessage.
 */
package com.telmelia.featurev2.userdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.telmelia.di.kotlininject.ConversationCreator
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.inboxpicker.data.InboxRepository
import com.telmelia.featurev2.personreachout.PendingFromNumberSelection
import com.telmelia.featurev2.userdetails.data.UserDetailsRepository
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.UserDetailScreen
import com.telmelia.ui.flashmessage.FlashMessageFactory
import com.slack.circuit.retained.rememberRetained
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import kotlinx.coroutines.launch
import unnamed.ConversationRouter
import unnamed.FlashMessage
import unnamed.NumberSelectionScreen as FromNumberSelection
import unnamed.LocalTraceable
import unnamed.MessageSource
import unnamed.PresenterScopeFactory
import unnamed.SessionManager
import unnamed.TraceableMutableState
import unnamed.UserDetailsState
import unnamed.reachOutErrorMessage
import unnamed.rememberPresenterScope
import unnamed.rememberTraceableEventSink

class UserDetailsPresenter(
    val screen: UserDetailScreen,
    val navigator: Navigator,
    val sessionManager: SessionManager,
    val repository: UserDetailsRepository,
    val injector: ConversationCreator,
    val messageSource: MessageSource,
    val inboxRepository: InboxRepository,
    val conversationRouter: ConversationRouter,
    val conversationCreator: ConversationCreator,
    val scope: PresenterScopeFactory,
) : Presenter<UserDetailsState> {

    @Composable
    override fun present(): UserDetailsState {
        val userId = screen.userId
        val traceable = LocalTraceable.current
        val coroutineScope = rememberPresenterScope(scope)

        // Null initial values mean nothing has arrived yet, and the returned state below relies on
        // this to tell loading apart from loaded.
        val user by repository.userDetails.collectAsState(null)
        val error by repository.loadError.collectAsState(null)
        val inboxes by inboxRepository.inboxes.collectAsState(null)

        // The flash message uses plain remember and is lost when the composition is recreated,
        // while the pending selection and the refresh flag use rememberRetained and so survive it.
        var flashMessage by remember { TraceableMutableState<FlashMessage?>(null, traceable) }
        var pendingFromNumberSelection by
            rememberRetained {
                TraceableMutableState<FromNumberSelection?>(null, traceable)
            }
        var isSubsequentRefresh by rememberRetained { TraceableMutableState(false, traceable) }

        suspend fun startConversation(
            inboxId: String,
            phoneToReachOut: String,
        ) {
            // A null id means creation failed, and the user then gets the shared reach-out error
            // instead of navigation.
            val conversationId = conversationCreator.createConversation(
                inboxId,
                listOf(phoneToReachOut),
            )
            if (conversationId != null) {
                navigator.goTo(
                    screen = ConversationScreen(
                        conversationId = conversationId,
                        openKeyboard = false,
                    ),
                )
            } else {
                flashMessage =
                    FlashMessageFactory.createErrorMessageWithRandomId(reachOutErrorMessage)
            }
        }

        suspend fun reachOut(
            phoneToReachOut: String,
            purpose: PendingFromNumberSelection.Purpose,
        ) {
            // Inboxes that have not loaded yet count as none. singleOrNull picks the route: with
            // one inbox it is used directly; with, say, three it returns null and the branch below
            // asks for a pick; with zero the error message is shown.
            val userInboxes = inboxes ?: emptyList()
            val userInbox = userInboxes.singleOrNull()

            if (userInbox != null) {
                val inboxId = userInbox.id
                when (purpose) {
                    PendingFromNumberSelection.Purpose.CALL -> {
                        conversationRouter.navigateToConversationWithCall(
                            inboxId = inboxId,
                            participants = listOf(phoneToReachOut),
                        )
                    }
                    PendingFromNumberSelection.Purpose.MESSAGE -> {
                        startConversation(
                            inboxId,
                            phoneToReachOut,
                        )
                    }
                }
            } else if (userInboxes.isNotEmpty()) {
                // Nothing is sent yet: this value is exposed in the returned state together with
                // an InboxPickerScreen, and its toNumber and purpose are replayed once the chosen
                // inbox comes back.
                pendingFromNumberSelection = FromNumberSelection(
                    toNumber = phoneToReachOut,
                    screen = InboxPickerScreen(),
                    purpose = purpose,
                )
            } else {
                flashMessage =
                    FlashMessageFactory.createErrorMessageWithRandomId(reachOutErrorMessage)
            }
        }

        LaunchedEffect(Unit) {
            // The first load runs in the presenter scope rather than in the effect's own
            // coroutine. It passes the retained refresh flag, which is already true if a refresh
            // happened before the composition was recreated.
            coroutineScope.launch {
                repository.load(userId, isSubsequentRefresh)
            }
        }

        val eventSink = rememberTraceableEventSink { event: UserDetailsScreen.Event ->
            when (event) {
                UserDetailsScreen.Event.Refresh -> {
                    // Set before loading so the repository sees this as a refresh; nothing here
                    // ever resets it to false.
                    isSubsequentRefresh = true
                    coroutineScope.launch {
                        repository.load(userId, isSubsequentRefresh)
                    }
                }

                UserDetailsScreen.Event.ClearFlashMessage -> {
                    flashMessage = null
                }

                is UserDetailsScreen.Event.OnMessageUser -> {
                    reachOut(
                        phoneToReachOut = event.phoneToReachOut,
                        purpose = PendingFromNumberSelection.Purpose.MESSAGE,
                    )
                }

                is UserDetailsScreen.Event.OnCallUser -> {
                    reachOut(
                        phoneToReachOut = event.phoneToReachOut,
                        purpose = PendingFromNumberSelection.Purpose.CALL,
                    )
                }

                is UserDetailsScreen.Event.OnPendingFromNumberSelected -> {
                    val pending = pendingFromNumberSelection
                    // A selection event with nothing pending is ignored.
                    if (pending != null) {
                        when (pending.purpose) {
                            PendingFromNumberSelection.Purpose.CALL -> {
                                conversationRouter.navigateToConversationWithCall(
                                    inboxId = event.inboxId,
                                    participants = listOf(pending.toNumber),
                                )
                            }

                            PendingFromNumberSelection.Purpose.MESSAGE -> {
                                startConversation(
                                    event.inboxId,
                                    pending.toNumber,
                                )
                            }
                        }
                        // Cleared only after the call route or the conversation attempt returns,
                        // so a failed message attempt still clears it.
                        pendingFromNumberSelection = null
                    }
                }
            }
        }

        // The error flag is set only when no user was loaded, so a failed refresh keeps showing
        // the earlier profile. The fifth value turns true once either a user or an error has
        // arrived: it is false on the first composition and true after a load succeeds or fails.
        return UserDetailsState(
            user?.profile,
            error != null && user == null,
            flashMessage,
            pendingFromNumberSelection,
            user != null || error != null,
            eventSink,
        )
    }
}
