package com.telmelia.feature.team

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import com.telmelia.feature.conversation.list.ConversationListItemViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.PresenceEntity

/**
 * The team tab: the "Team" title (a
 * tap opens the side drawer) with the search button, then the user's own row (their self conversation, else their
 * member row) and one row per member with no
 * conversation yet, each with the member's name and status; a tap on a row starts a conversation
 * with that member. Above them, the team conversations the view model's pager delivers, each with
 * its name and unread count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamScreenContent(
    viewModel: TeamViewModel,
    onDisplayDiscoverScreen: () -> Unit,
    onDisplaySearch: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val rows = state.membersWithoutConversations.filterIsInstance<TeamMemberItemViewModel>()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.team),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).clickable(onClick = onDisplayDiscoverScreen).padding(horizontal = 20.dp, vertical = 16.dp),
            )
            IconButton(onClick = onDisplaySearch) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search_direct_conversations))
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.headerItems) { item ->
                when (item) {
                    is TeamMemberItemViewModel -> MemberRow(item)
                    is ConversationListItemViewModel -> ConversationRow(item)
                }
            }
            // The team conversations, newest first: a tap opens one, a long press its actions.
            items(state.conversations.orEmpty().filterIsInstance<ConversationListItemViewModel>()) { conversation ->
                ConversationRow(conversation)
            }
            items(rows) { member -> MemberRow(member) }
        }
    }
}

/** A conversation's row: its name and unread count; a tap opens it, a long press its actions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ConversationRow(conversation: ConversationListItemViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = conversation::onLongClick, onClick = conversation::onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Text(text = conversation.name, style = MaterialTheme.typography.bodyLarge)
        if (conversation.unreadCount > 0) {
            Text(text = conversation.unreadCount.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A member's row: the name and status they set; a tap starts a conversation with them. */
@Composable
private fun MemberRow(member: TeamMemberItemViewModel) {
    Column(modifier = Modifier.fillMaxWidth().clickable { member.onClick() }.padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(text = member.name, style = MaterialTheme.typography.bodyLarge)
        val status = member.presence?.statusText()
        if (!status.isNullOrEmpty()) {
            Text(text = status, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The member's status: the emoji and text they set, else their presence status. */
private fun PresenceEntity.statusText(): String? =
    listOfNotNull(symbol, text).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { status }
