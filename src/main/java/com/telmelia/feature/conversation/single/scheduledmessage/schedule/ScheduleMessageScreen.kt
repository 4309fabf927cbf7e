package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.CustomSchedule
import unnamed.PredefinedItem

/**
 * The schedule sheet's body (the compiled ScheduleMessageScreenKt waits on its missing
 * helpers). The send-at options (suggested times and the custom one) to pick from, the send
 * condition and the time zone (a tap opens its sheet), the error, Close and Schedule.
 */
@Composable
fun ScheduleMessageScreen(viewModel: ScheduleMessageViewModel) {
  val state by viewModel.uiState.collectAsState()
  Column(modifier = Modifier.padding(16.dp)) {
    state.sendAtOptions.forEach { option ->
      val selected = (option as? PredefinedItem)?.isSelected ?: (option as CustomSchedule).isSelected
      Row(modifier = Modifier.clickable { SendAtOptionSelectedHandler(viewModel)(option) }) {
        RadioButton(selected = selected, onClick = { SendAtOptionSelectedHandler(viewModel)(option) })
        when (option) {
          is PredefinedItem -> Text(text = option.title + "\n" + option.subtitle)
          is CustomSchedule -> Text(text = stringResource(R.string.scheduled_messages_custom_time))
        }
      }
    }
    Text(text = state.condition, modifier = Modifier.clickable { SendShowConditionsHandler(viewModel)() })
    Text(text = state.timezone, modifier = Modifier.clickable { SendShowTimezonesHandler(viewModel)() })
    state.error?.let { Text(text = it) }
    Row {
      TextButton(onClick = { SendDismissHandler(viewModel)() }) { Text(text = stringResource(R.string.close)) }
      TextButton(onClick = { ScheduleClickHandler(viewModel)() }) {
        Text(text = stringResource(R.string.scheduled_messages_schedule_action))
      }
    }
  }
}
