/*
 * Renders the scheduled messages screen as a lazy column driven by the view model's screenState.
 * Only the Messages state yields rows. Each row's buttons call back into the view model: sending
 * and deleting wrap the row's id as a MessageId, and editing passes the whole message.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.MessageId
import unnamed.ScheduledMessageListViewModel
import unnamed.ScheduledMessageListViewState

/**
 * The list of the screen (its rows' media, conditions and avatars wait on the list-state
 * builder's missing types). Each stored scheduled message shows its text and send time, with
 * "Send now", "Edit" and "Delete".
 */
@Composable
fun ScheduledMessageListView(viewModel: ScheduledMessageListViewModel) {
  val state by viewModel.screenState.collectAsState()
  // The safe cast turns every state other than Messages into an empty list, so loading or other
  // states show no rows.
  val messages = (state as? ScheduledMessageListViewState.Messages)?.messages.orEmpty()
  LazyColumn {
    // Keying rows by id keeps each row's composition tied to its message when the list reorders or
    // an item is removed.
    items(messages, key = { it.id }) { message ->
      Column(modifier = Modifier.padding(16.dp)) {
        // A message without a body shows as an empty line.
        Text(text = message.body.orEmpty())
        Text(text = message.sendAt)
        Row {
          TextButton(onClick = { viewModel.sendNow(MessageId(message.id)) }) {
            Text(text = stringResource(R.string.send_now))
          }
          TextButton(onClick = { viewModel.editMessage(message) }) {
            Text(text = stringResource(R.string.edit))
          }
          TextButton(onClick = { viewModel.deleteMessage(MessageId(message.id)) }) {
            Text(text = stringResource(R.string.delete))
          }
        }
      }
    }
  }
}
