/*
 * Draws the work-schedule editor from EditWorkScheduleState and keeps no state of its own: each
 * tap goes out through a callback, and the caller decides what changes. The title row doubles as
 * the back control. The timezone row shows the selected zone id as it stands. Each entry of
 * daySchedules becomes a row that shows its value and, when tapped, hands its weekday and schedule
 * upward.
 */
package com.telmelia.feature.settings.notifications.workschedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import kotlinx.datetime.DayOfWeek
import unnamed.DaySchedule
import unnamed.EditWorkScheduleState

/**
 * The work-schedule editor: a back row
 * with the title, the switch that turns the schedule on, the timezone row, then one row per weekday
 * with its hours; a tap on a day opens its picker.
 */
@Composable
internal fun EditWorkScheduleBody(
    state: EditWorkScheduleState,
    onNavigateBack: () -> Unit,
    onWorkScheduleEnabledChanged: (Boolean) -> Unit,
    onTimezoneClick: () -> Unit,
    onDayScheduleClick: (DayOfWeek, DaySchedule) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.work_schedule),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onNavigateBack).padding(20.dp),
        )
        // A tap on the row sends the negation of the current flag, so it asks for the same change
        // as flipping the switch; with the schedule on, both send false.
        SettingsRow(stringResource(R.string.work_schedule), { onWorkScheduleEnabledChanged(!state.isWorkScheduleEnabled) }) {
            Switch(checked = state.isWorkScheduleEnabled, onCheckedChange = onWorkScheduleEnabledChanged)
        }
        SettingsRow(stringResource(R.string.timezone), onTimezoneClick) {
            Text(text = state.selectedTimezoneId, style = MaterialTheme.typography.bodyMedium)
        }
        // Day rows appear in the order of daySchedules.
        state.daySchedules.forEach { day ->
            SettingsRow(day.label, { onDayScheduleClick(day.dayOfWeek, day.daySchedule) }) {
                Text(text = day.value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
