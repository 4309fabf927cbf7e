package com.telmelia.featurev2.directconversation

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.ui.ui
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featurev2.messagecomposer.MessageComposer
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter
import com.telmelia.featurev2.messagecomposer.composertext.ComposerTextStateProducer
import com.telmelia.featurev2.messagecomposer.composertext.data.SearchMentionablesQuery
import com.telmelia.media.AndroidMediaFileReader
import com.telmelia.navigation.DirectConversationScreen
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ComposerEvent
import unnamed.DirectConversationState
import unnamed.LinkPreviewLoader
import unnamed.LinkPreviewSettings
import unnamed.OperationContext2
import unnamed.OwnerSource
import unnamed.SettingSource
import unnamed.UrlPreviewResult

/** The largest file the composer attaches: 20 MiB. */
private const val MAX_ATTACHMENT_SIZE_BYTES = 20L * 1024 * 1024

/**
 * The Circuit that DirectConversationFragment shows a member-to-member conversation through: the
 * screen's DirectConversationPresenter, over a message composer whose "@" suggestions come from the
 * workspace's users and groups (GraphQL WorkspaceUsers, WorkspaceGroups) and whose link previews
 * follow the composer-link-preview flag. The screen shows the header title, the participant
 * search's title while searching, the composer's text field with its suggestions, and a send
 * button.
 */
internal fun directConversationCircuit(
    apolloClient: ApolloClient,
    featureStatusProvider: FeatureStatusProvider,
    context: Context,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is DirectConversationScreen) {
            val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
            val composer = messageComposerPresenter(navigator, MessageComposer.Variant.InternalMessage, apolloClient, featureStatusProvider, context, dispatchers)
            DirectConversationPresenter(navigator, screen.entryPoint, screen.conversationId, composer)
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is DirectConversationScreen) ui<DirectConversationState> { state, _ ->
            val composer = state.composerState
            val text = composer.composerText
            Column {
                Text(state.title, Modifier.padding(16.dp, 8.dp))
                for (suggestion in text.suggestions.filterIsInstance<OwnerSource>()) {
                    Text(
                        suggestion.name,
                        Modifier.fillMaxWidth().clickable { composer.eventSink(ComposerEvent.MentionSelected(suggestion)) }.padding(16.dp, 8.dp),
                    )
                }
                TextField(
                    value = text.text,
                    onValueChange = { composer.eventSink(ComposerEvent.TextChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                TextButton(onClick = { state.eventSink(ComposerEvent.MessageSent) }) { Text("Send") }
            }
        } else null
    }
    .build()

/**
 * The message composer of a KMP conversation screen: "@" suggestions from the workspace's users and
 * groups, link previews as the composer-link-preview flag says, files up to 20 MiB.
 */
internal fun messageComposerPresenter(
    navigator: Navigator,
    variant: MessageComposer.Variant,
    apolloClient: ApolloClient,
    featureStatusProvider: FeatureStatusProvider,
    context: Context,
    dispatchers: OperationContext2,
): MessageComposerPresenter = MessageComposerPresenter(
    navigator,
    variant,
    ComposerTextStateProducer(SearchMentionablesQuery(apolloClient, dispatchers, Clock.System)),
    LinkPreviewSettings(
        UrlOnlyLinkPreviews(),
        SettingSource(featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.ComposerLinkPreview, false)),
    ),
    AndroidMediaFileReader(context, dispatchers),
    MAX_ATTACHMENT_SIZE_BYTES,
)

/**
 * Link previews without page metadata: the answer for each URL asked carries no preview, so the
 * composer shows the link's bare preview only until the answer comes.
 */
private class UrlOnlyLinkPreviews : LinkPreviewLoader {
    private val latest = MutableStateFlow<UrlPreviewResult?>(null)

    override val latestPreview: Flow<UrlPreviewResult?> get() = latest

    override suspend fun load(url: String) {
        latest.value = UrlPreviewResult(url, null)
    }
}
