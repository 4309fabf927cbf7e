package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.CustomSchedule
import unnamed.PredefinedItem
import unnamed.ScheduleMessageViewState
import unnamed.SendAtOption

/**
 * The schedule sheet that ScheduleMessageContent draws: the callout (with its close), the send-at
 * options (suggested times and the custom one, whose date and time open their pickers) to pick
 * from, the send condition and the time zone (a tap opens its sheet), Close and Schedule. An error
 * shows in a snackbar and is cleared (onErrorShown) once the snackbar is gone. The date picker and
 * the time picker are drawn while the state asks for them; a picked date or time goes to
 * onDateSelected / onTimeSelected, a dismissal to onDismissDatePicker / onDismissTimePicker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleMessageSheet(
  state: ScheduleMessageViewState,
  onSendAtOptionSelected: (SendAtOption) -> Unit,
  onCustomDateClicked: () -> Unit,
  onCustomTimeClicked: () -> Unit,
  onConditionClicked: () -> Unit,
  onTimezoneClicked: () -> Unit,
  onScheduleClicked: () -> Any?,
  onCloseClicked: () -> Unit,
  onCloseCalloutClicked: () -> Any?,
  onDismissDatePicker: () -> Unit,
  onDateSelected: (Long?) -> Unit,
  onDismissTimePicker: () -> Unit,
  onTimeSelected: (Int, Int) -> Unit,
  onErrorShown: () -> Unit,
) {
  val snackbarHostState = remember { SnackbarHostState() }
  Box {
    Column(modifier = Modifier.padding(16.dp)) {
      if (state.shouldShowCallout) {
        Row {
          Text(text = stringResource(R.string.scheduled_messages_callout))
          TextButton(onClick = { onCloseCalloutClicked() }) { Text(text = stringResource(R.string.close)) }
        }
      }
      state.sendAtOptions.forEach { option ->
        val selected = (option as? PredefinedItem)?.isSelected ?: (option as CustomSchedule).isSelected
        Row(modifier = Modifier.clickable { onSendAtOptionSelected(option) }) {
          RadioButton(selected = selected, onClick = { onSendAtOptionSelected(option) })
          when (option) {
            is PredefinedItem -> Text(text = option.title + "\n" + option.subtitle)
            is CustomSchedule -> Text(text = stringResource(R.string.scheduled_messages_custom_time))
          }
        }
        // A chosen custom schedule shows its date and time; a tap on either opens its picker.
        if (option is CustomSchedule && option.formattedDate != null) {
          Row {
            Text(text = option.formattedDate, modifier = Modifier.clickable { onCustomDateClicked() }.padding(8.dp))
            Text(text = option.formattedTime, modifier = Modifier.clickable { onCustomTimeClicked() }.padding(8.dp))
          }
        }
      }
      Text(text = state.condition, modifier = Modifier.clickable { onConditionClicked() })
      Text(text = state.timezone, modifier = Modifier.clickable { onTimezoneClicked() })
      Row {
        TextButton(onClick = { onCloseClicked() }) { Text(text = stringResource(R.string.close)) }
        TextButton(onClick = { onScheduleClicked() }) {
          Text(text = stringResource(R.string.scheduled_messages_schedule_action))
        }
      }
    }
    SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
  }
  val error = state.error
  if (error != null) {
    // Keyed on the text: the same error is shown once; a new one restarts the effect.
    LaunchedEffect(error) {
      snackbarHostState.showSnackbar(error)
      onErrorShown()
    }
  }
  if (state.shouldShowDatePicker) {
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = state.selectedDateMillis)
    DatePickerDialog(
      onDismissRequest = onDismissDatePicker,
      confirmButton = {
        TextButton(onClick = { onDateSelected(datePickerState.selectedDateMillis) }) { Text(stringResource(R.string.done)) }
      },
      dismissButton = { TextButton(onClick = onDismissDatePicker) { Text(stringResource(R.string.cancel)) } },
    ) {
      DatePicker(state = datePickerState)
    }
  }
  if (state.shouldShowTimePicker) {
    val timePickerState = rememberTimePickerState(state.selectedHour, state.selectedMinute)
    AlertDialog(
      onDismissRequest = onDismissTimePicker,
      confirmButton = {
        TextButton(onClick = { onTimeSelected(timePickerState.hour, timePickerState.minute) }) { Text(stringResource(R.string.done)) }
      },
      dismissButton = { TextButton(onClick = onDismissTimePicker) { Text(stringResource(R.string.cancel)) } },
      text = { TimePicker(state = timePickerState) },
    )
  }
}
