/*
 * Draws the day schedule picker from DaySchedulePickerState and forwards each interaction to a
 * callback without changing anything itself. The column shows a title row built from the optional
 * subtitle and day label (a tap closes), the From and To rows that ask for a time dialog, the
 * unavailable switch and a footer. The time dialog is drawn only while state.showTimePicker is
 * Visible, seeded with the time that case carries. Done reports the dial's hour and minute, while
 * Cancel and outside dismissal both report a dismissal.
 */
package com.telmelia.feature.settings.picker.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import unnamed.DaySchedulePickerState
import unnamed.TimePickerVisibility

/**
 * The day schedule picker: a back row
 * with the subtitle and the day, the From and To rows (each opens a time dialog), the unavailable
 * switch and the footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DaySchedulePickerBody(
    state: DaySchedulePickerState,
    onCloseClick: () -> Unit,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    onTimePickerDismiss: () -> Unit,
    onTimeSelected: (Int, Int) -> Unit,
    onUnavailableChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Null labels are dropped before joining, so a missing subtitle leaves just the day,
        // "Monday" rather than " · Monday".
        Text(
            text = listOfNotNull(state.screenSubtitleLabel, state.dayOfWeekLabel).joinToString(" · "),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onCloseClick).padding(20.dp),
        )
        SettingsRow(stringResource(R.string.from), onStartClick) { Text(text = state.from.format()) }
        SettingsRow(stringResource(R.string.to), onEndClick) { Text(text = state.to.format()) }
        SettingsRow(state.unavailableLabel, { onUnavailableChange(!state.unavailable) }) {
            Switch(checked = state.unavailable, onCheckedChange = onUnavailableChange)
        }
        Text(text = state.footerLabel, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(20.dp))
    }
    val picker = state.showTimePicker
    if (picker is TimePickerVisibility.Visible) {
        // The dial state is remembered while the dialog stays shown, so it keeps the user's turns
        // across recompositions; it is seeded from picker.time each time the dialog reappears.
        val time = rememberTimePickerState(picker.time.hour, picker.time.minute)
        AlertDialog(
            onDismissRequest = onTimePickerDismiss,
            confirmButton = { TextButton(onClick = { onTimeSelected(time.hour, time.minute) }) { Text(stringResource(R.string.done)) } },
            dismissButton = { TextButton(onClick = onTimePickerDismiss) { Text(stringResource(R.string.cancel)) } },
            text = { TimePicker(state = time) },
        )
    }
}
