package com.telmelia.featurev2.directconversation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import unnamed.ConversationQuery
import unnamed.user

/**
 * The Circuit that DirectConversationFragment shows a member-to-member conversation through. The
 * KMP DirectConversationPresenter (the message composer, participant search, tracing) and its UI
 * wait in src/pending on the composer presenter, the traceable-state helpers and the design
 * system, so this presenter keeps its header rule: a conversation opened as EXISTING (or a NEW one given a
 * conversation, the preview) shows its title, loaded by GraphQL Conversation (its name, else its members' names);
 * a NEW one with no conversation shows the
 * participant search's title.
 */
internal fun directConversationCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, _, _ ->
        if (screen is DirectConversationScreen) {
            presenterOf {
                val conversation by produceState<ConversationQuery.Conversation?>(null) {
                    val id = screen.conversationId ?: return@produceState
                    value = apolloClient.query(ConversationQuery(id)).execute().data?.conversation
                }
                val title = when {
                    screen.entryPoint == DirectConversationEntryPoint.EXISTING || screen.conversationId != null ->
                        conversation?.let { c -> c.name?.ifBlank { null } ?: c.participants.mapNotNull { it.user?.displayName }.joinToString(", ") }.orEmpty()
                    else -> "Search participants"
                }
                DirectConversationUiState(title)
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is DirectConversationScreen) ui<DirectConversationUiState> { state, _ ->
            Column {
                Text(state.title)
            }
        } else null
    }
    .build()

internal class DirectConversationUiState(val title: String) : CircuitUiState
