package com.telmelia.featurev2.userdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.fragment.app.Fragment
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.di.kotlininject.ConversationCreator
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.featurev2.inboxpicker.data.InboxRepository
import com.telmelia.featurev2.userdetails.data.LoadUser
import com.telmelia.featurev2.userdetails.data.UserDetailsRepository
import com.telmelia.navigation.UserDetailScreen
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ConversationRouter
import unnamed.FindPhoneConversationRequest
import unnamed.MatchingConversationFound
import unnamed.MessageSource
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberId
import unnamed.PresenterScopeFactory
import unnamed.SessionManager
import unnamed.SuccessResult
import unnamed.UserDetailsState
import unnamed.startCallWithRecipients
import unnamed.toFixed

/**
 * The Circuit that UserDetailsFragment shows a teammate through:
 * UserDetailsPresenter over the collaborators it names (the user that LoadUser loads by GraphQL
 * UserById with the user's numbers, the user's inboxes, the phone conversation lookup, the call screen).
 * userDetailsScreen (unnamed/ComposeComponents2Waiting.kt) reads another
 * state (user, reach-out sheet, onAction) and waits, so the UI shows the
 * header's texts: the name, then the role when there is one, then the user's numbers.
 */
internal fun userDetailsCircuit(
    loadUser: LoadUser,
    inboxRepository: InboxRepository,
    conversationCreator: ConversationCreator,
    conversationRouter: ConversationRouter,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is UserDetailScreen) {
            UserDetailsPresenter(
                screen,
                navigator,
                object : SessionManager {},
                UserDetailsRepository(loadUser),
                conversationCreator,
                object : MessageSource {},
                inboxRepository,
                conversationRouter,
                conversationCreator,
                PresenterScopeFactory(EmptyCoroutineContext),
            )
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is UserDetailScreen) ui<UserDetailsState> { state, _ ->
            Column {
                state.user?.displayName?.let { Text(it) }
                state.user?.role?.let { Text(it) }
                state.user?.phoneNumbers?.forEach { Text(it.formattedNumber) }
            }
        } else null
    }
    .build()

/** The phone conversation of an inbox with the given numbers, as the new-conversation screen finds it. */
internal class PhoneConversationCreator(private val findConversation: FindConversationUseCase) : ConversationCreator {
    override suspend fun createConversation(inboxId: String, participants: List<String>): String? {
        val numbers = participants.map { PhoneNumberFormatter2().parseToE164(it) }
        val found = (findConversation.invokeWithDefaults(FindPhoneConversationRequest(inboxId, numbers)) as? SuccessResult)?.value
        return (found as? MatchingConversationFound)?.conversation?.id
    }
}

/** Calls from the fragment's screen: the call screen opens for the inbox's number and the participants. */
internal class CallScreenConversationRouter(private val fragment: Fragment) : ConversationRouter {
    override suspend fun navigateToConversationWithCall(inboxId: String, participants: List<String>) {
        startCallWithRecipients(fragment, PhoneNumberId(inboxId), participants.toFixed())
    }
}
