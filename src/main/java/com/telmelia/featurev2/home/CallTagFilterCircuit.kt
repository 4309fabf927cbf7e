package com.telmelia.featurev2.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.navigation.CallTagFilterScreen
import unnamed.CallTag
import unnamed.CallTagFilterApplied
import unnamed.CallTagFilterDismissed
import unnamed.CallTagPagingSource
import unnamed.CallTagToggled
import unnamed.CallTagsState
import unnamed.FilterPreferences
import unnamed.OperationContext2

/**
 * The Circuit that CallTagFilterFragment shows its [CallTagFilterScreen] through:
 * [CallTagFilterPresenter], built as the presenter factory builds it (its tags from a
 * [CallTagPagingSource] for the screen's phone number, the stored home filters, the app's
 * dispatchers), and a list of the tags with a check box each, a close and an apply button.
 */
internal fun callTagFilterCircuit(
    apolloClient: ApolloClient,
    filterPreferences: FilterPreferences,
    dispatchers: OperationContext2,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is CallTagFilterScreen) {
            CallTagFilterPresenter(screen, navigator, { channelId -> CallTagPagingSource(channelId as String, apolloClient) }, filterPreferences, dispatchers)
        } else null
    }
    .addUiFactory { screen, _ ->
        if (screen is CallTagFilterScreen) ui<CallTagsState> { state, _ ->
            val tags = state.callTags.items
            Column {
                Row {
                    Text(stringResource(R.string.call_tag_filter_title))
                    TextButton(onClick = { state.eventSink(CallTagFilterDismissed) }) { Text(stringResource(R.string.close)) }
                    TextButton(onClick = { state.eventSink(CallTagFilterApplied) }) { Text(stringResource(R.string.done)) }
                }
                LazyColumn {
                    items(tags.itemCount) { index ->
                        val tag = tags[index] as CallTag? ?: return@items
                        Row(Modifier.toggleable(value = tag.id in state.selectedTagIds, onValueChange = { state.eventSink(CallTagToggled(tag.id)) })) {
                            Checkbox(checked = tag.id in state.selectedTagIds, onCheckedChange = null)
                            Text(tag.emoji)
                            Text(tag.name)
                        }
                    }
                }
            }
        } else null
    }
    .build()
