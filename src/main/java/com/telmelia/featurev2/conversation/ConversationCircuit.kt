/*
 * Builds the Circuit that shows a ConversationScreen. The presenter factory builds a fresh
 * ConversationPresenter for each screen, with its own composer presenter and dispatchers. It also
 * puts a send function in LocalComposerSend while the presenter composes. The UI factory draws the
 * presenter's state as a title, the message rows, a text field and a send button. toNavBar turns
 * ConversationInfo into the nav bar's state, and mapItems maps a page snapshot's loaded items.
 * Both factories return null for any other screen.
 */
package com.telmelia.featurev2.conversation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.withCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.featurev2.directconversation.messageComposerPresenter
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featurev2.conversation.Conversation.NavBar.SubtitleType
import com.telmelia.featurev2.conversation.data.ConversationMutation
import com.telmelia.featurev2.messagecomposer.MessageComposer
import com.telmelia.graphql.pagination.PaginationSnapshot
import com.telmelia.navigation.ConversationScreen
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOf
import unnamed.Analytics
import unnamed.ComposerAction
import unnamed.ComposerEvent
import unnamed.ConversationId
import unnamed.ConversationInfo
import unnamed.ConversationInfoQuery
import unnamed.ConversationNavBar
import unnamed.ConversationUiState
import unnamed.EmptyNavBarState
import unnamed.ForExistingConversation
import unnamed.LocalComposerSend
import unnamed.MessageListSetting
import unnamed.MessagePagingSource
import unnamed.NavBarSubtitle
import unnamed.OperationContext2
import unnamed.SpamFilterSetting
import unnamed.SuccessResult

/** The loaded items of [this], each through [transform]. */
internal fun <T : Any, R> PaginationSnapshot<T>.mapItems(transform: (T) -> R): List<R> = items.map(transform)

/**
 * The nav bar of this conversation: its name (else its participants' numbers) as the title, the
 * possible-spam label while [showAsSpam] (else the number of a one-to-one conversation) as the
 * subtitle, and that number to copy.
 */
internal fun ConversationInfo.toNavBar(showAsSpam: Boolean): ConversationNavBar {
    // When BaseApplication.instance is null, resources is null and both strings below fall back to
    // "".
    val resources = BaseApplication.instance?.resources
    // The number is kept only for a one-participant, non-group conversation whose formatted number
    // is non-empty. With two participants, singleOrNull gives null, so there is neither a phone
    // subtitle nor a number to copy.
    val phoneNumber = participants.singleOrNull()?.phoneNumber?.formatted?.takeIf { !isGroupConversation && it.isNotEmpty() }
    // The order matters: showAsSpam wins over the phone. The phone is shown only when it differs
    // from the name, so a conversation named by its own number does not repeat it.
    val subtitle = when {
        showAsSpam -> NavBarSubtitle(resources?.getString(R.string.potential_spam).orEmpty(), SubtitleType.Spam)
        phoneNumber != null && phoneNumber != name -> NavBarSubtitle(phoneNumber, SubtitleType.Phone)
        else -> null
    }
    // The title is a one-element list: the name when it is not blank, else every participant's
    // formatted number joined by ", ". For example, "+1 555" and "+1 666" give "+1 555, +1 666".
    return ConversationNavBar(
        title = listOf(name?.takeIf { it.isNotBlank() } ?: participants.joinToString { it.phoneNumber.formatted }),
        subtitle = subtitle,
        participant = EmptyNavBarState,
        viewParticipantsActionText = resources?.getString(R.string.view_participants).orEmpty(),
        phoneNumberForCopy = phoneNumber,
    )
}

/**
 * The Circuit that the KMP ConversationFragment shows a conversation through: ConversationPresenter
 * over the conversation's details (GraphQL Conversation) and its message pages (GraphQL
 * ConversationDetail), with the message composer, whose text sends its message through the app's
 * message sending (SendMessageUseCase) to the conversation. The screen shows the conversation's
 * title, its messages, the composer's text field and a send button, which sends the composer's
 * SendMessage.
 */
internal fun conversationCircuit(
    apolloClient: ApolloClient,
    featureStatusProvider: FeatureStatusProvider,
    sendMessage: SendMessageUseCase,
    context: Context,
): Circuit {
    // This scope is created once per circuit, so the mutations of every conversation screen this
    // circuit builds share it.
    val mutationScope = MainScope()
    return Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is ConversationScreen) {
            // Each screen gets its own main, IO and default dispatchers, which the composer and
            // the presenter both take.
            val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
            // The composer presenter is built per screen and handed to ConversationPresenter,
            // which presents it as part of its own state.
            val composer = messageComposerPresenter(navigator, MessageComposer.Variant.ExternalMessage, apolloClient, featureStatusProvider, context, dispatchers)
            // A blank message is not sent.
            val send: suspend (String) -> Boolean = { text ->
                val body = text.trim()
                body.isNotEmpty() &&
                    sendMessage.invokeWithDefaults(ForExistingConversation(ConversationId(screen.conversationId), body, emptyList())) is SuccessResult<*>
            }
            // The arguments are positional, so their order must match the constructor. The four
            // ConversationMutation instances differ only in their integer argument.
            val presenter = ConversationPresenter(
                navigator,
                screen.conversationId,
                screen.isGroupConversation,
                null,
                composer,
                ConversationInfoQuery(apolloClient, screen.conversationId),
                ConversationMutation(apolloClient, mutationScope, 1),
                MessagePagingSource(apolloClient),
                MessageListSetting(flowOf(false)),
                SpamFilterSetting(featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.SpamDetection, false)),
                ConversationMutation(apolloClient, mutationScope, 3),
                ConversationMutation(apolloClient, mutationScope, 2),
                ConversationMutation(apolloClient, mutationScope, 0),
                Analytics(),
                dispatchers,
                Clock.System,
            )
            // LocalComposerSend is provided around present(), so anything reading it during this
            // presenter's composition gets this screen's send. That send returns false for
            // trimmed-empty text and for any result that is not SuccessResult.
            presenterOf { withCompositionLocal(LocalComposerSend provides send) { presenter.present() } }
        } else {
            // Null tells Circuit that this factory does not handle the screen.
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is ConversationScreen) ui<ConversationUiState> { state, _ ->
            val composer = state.composer
            // The text is read from the composer's state on each recomposition, so the field
            // always shows the composer's current draft.
            val text = composer.composerText.text
            Column {
                Text(state.navBar.title.joinToString(), Modifier.padding(16.dp, 8.dp))
                // The rows are drawn in the reverse of messages() order; asReversed gives a
                // reversed view without copying the list.
                for (row in state.messages().asReversed()) {
                    // listOfNotNull drops a missing author or body. A row with only a body
                    // therefore shows just the body, with no leading ": ".
                    Text(listOfNotNull(row.author, row.body).joinToString(": "), Modifier.fillMaxWidth().padding(16.dp, 8.dp))
                }
                // Each edit goes first to the composer's sink and then to the screen's, so both
                // the composer and the presenter hold the draft.
                TextField(
                    value = text,
                    onValueChange = {
                        composer.eventSink(ComposerEvent.TextChanged(it))
                        state.eventSink(unnamed.ConversationScreenAction.DraftChanged(it))
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The button does not send the text itself; it hands the composer its SendMessage
                // action through the composer's event sink.
                TextButton(onClick = { composer.eventSink(ComposerAction.SendMessage) }) { Text("Send") }
            }
        } else null
    }
    .build()
}
