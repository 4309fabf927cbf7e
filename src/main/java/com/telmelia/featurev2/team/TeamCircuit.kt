package com.telmelia.featurev2.team

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.navigation.TeamScreen
import unnamed.DirectConversationNode
import unnamed.LoadDirectConversationsQuery

/**
 * The Circuit that the KMP team tab (TeamFragment) shows the user's direct conversations through.
 * The KMP TeamPresenter (TeamPresenterModel: paging through DirectConversationPagingSource with
 * presence updates and the conversations store, selection, tracing) and its compiled-form UI wait
 * in src/pending on the paging base, the traceable-state helpers, the presence types and the
 * design system, so this presenter loads the first page (GraphQL LoadDirectConversations, 50 as
 * TeamPresenterModel's PagingSettings) and lists each conversation by its participants' names
 * (the first two distinct ones, as toDirectConversation keeps them) with its unread count; a tap
 * opens the conversation (DirectConversationScreen, EXISTING), which TeamFragment navigates to.
 */
internal fun teamCircuit(apolloClient: ApolloClient): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is TeamScreen) {
            presenterOf {
                val conversations by produceState(emptyList<DirectConversationNode>()) {
                    val query = LoadDirectConversationsQuery(first = Optional.present(50))
                    value = apolloClient.query(query).execute().data?.directConversations?.edges.orEmpty().map { it.node }
                }
                TeamUiState(conversations) { id ->
                    navigator.goTo(DirectConversationScreen(id, null, DirectConversationEntryPoint.EXISTING))
                }
            }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is TeamScreen) ui<TeamUiState> { state, _ ->
            Column {
                for (conversation in state.conversations) {
                    val names = conversation.participants.distinctBy { it.id }.take(2).joinToString(", ") { it.displayName }
                    val unread = if (conversation.unreadActivityCount > 0) " (${conversation.unreadActivityCount})" else ""
                    Text(names + unread, Modifier.fillMaxWidth().clickable { state.onOpen(conversation.id) }.padding(16.dp, 8.dp))
                }
            }
        } else null
    }
    .build()

internal class TeamUiState(
    val conversations: List<DirectConversationNode>,
    val onOpen: (String) -> Unit,
) : CircuitUiState
