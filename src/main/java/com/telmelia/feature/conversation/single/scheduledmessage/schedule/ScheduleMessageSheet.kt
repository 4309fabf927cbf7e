package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.CustomSchedule
import unnamed.PredefinedItem
import unnamed.ScheduleMessageViewState
import unnamed.SendAtOption

/**
 * The schedule sheet that ScheduleMessageContent draws: the send-at options (suggested times and
 * the custom one) to pick from, the send condition and the time zone (a tap opens its sheet), the
 * error, Close and Schedule.
 */
@Composable
fun ScheduleMessageSheet(
  state: ScheduleMessageViewState,
  onSendAtOptionSelected: (SendAtOption) -> Unit,
  onConditionClicked: () -> Unit,
  onTimezoneClicked: () -> Unit,
  onScheduleClicked: () -> Any?,
  onCloseClicked: () -> Unit,
) {
  Column(modifier = Modifier.padding(16.dp)) {
    state.sendAtOptions.forEach { option ->
      val selected = (option as? PredefinedItem)?.isSelected ?: (option as CustomSchedule).isSelected
      Row(modifier = Modifier.clickable { onSendAtOptionSelected(option) }) {
        RadioButton(selected = selected, onClick = { onSendAtOptionSelected(option) })
        when (option) {
          is PredefinedItem -> Text(text = option.title + "\n" + option.subtitle)
          is CustomSchedule -> Text(text = stringResource(R.string.scheduled_messages_custom_time))
        }
      }
    }
    Text(text = state.condition, modifier = Modifier.clickable { onConditionClicked() })
    Text(text = state.timezone, modifier = Modifier.clickable { onTimezoneClicked() })
    state.error?.let { Text(text = it) }
    Row {
      TextButton(onClick = { onCloseClicked() }) { Text(text = stringResource(R.string.close)) }
      TextButton(onClick = { onScheduleClicked() }) {
        Text(text = stringResource(R.string.scheduled_messages_schedule_action))
      }
    }
  }
}
