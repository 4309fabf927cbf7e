package com.telmelia.feature.conversation.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The sheet's base screen (the fragment's compiled content,
 * ComposableLambdaDispatcher case 27 -> ConversationFiltersContent -> FilterSheetBuilder.FilterSheet,
 * waits on names that stand nowhere). Shows the four exclusive statuses (open, done, unread,
 * unresponded), the contact tag templates and the done button; the company filter and the tag
 * screen (a template's tags, ContactTagFilter) wait.
 */
@Composable
fun ConversationFiltersSheet(viewModel: ConversationFiltersViewModel) {
    val state by viewModel.state.collectAsState()
    val filter = state.selectedFilter
    val isOpen = filter?.isActiveFilterSelected == true
    val isUnread = filter?.isUnreadFilterSelected == true
    val isUnresponded = filter?.isUnrespondedFilterSelected == true
    val isDone = filter != null && !isOpen && !isUnread && !isUnresponded
    Column {
        Text(stringResource(R.string.chat_filters_title))
        FilterChip(isOpen, viewModel::onOpenFilterClick, { Text(stringResource(R.string.chat_filter_open)) })
        FilterChip(isDone, viewModel::onDoneFilterClick, { Text(stringResource(R.string.chat_filter_done)) })
        FilterChip(isUnread, viewModel::onUnreadFilterClick, { Text(stringResource(R.string.chat_filter_unread)) })
        FilterChip(isUnresponded, viewModel::onUnrespondedFilterClick, { Text(stringResource(R.string.chat_filter_unresponded)) })
        if (state.tagTemplates.isNotEmpty()) {
            Text(stringResource(R.string.tags))
            state.tagTemplates.forEach { template -> Text(template.name) }
        }
        TextButton(onClick = viewModel::onDoneSelected) { Text(stringResource(R.string.done)) }
    }
}
