/*
 * Stateless screen driven by NotificationsSettingsViewState, where each row forwards to its own
 * callback. SettingsRow is the shared layout: a title taking the remaining width plus a trailing
 * slot. SwitchRow builds on it so that tapping the row or the switch reports the same change.
 * Switches move only when the caller feeds back an updated state.
 */
package com.telmelia.feature.settings.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.NotificationsSettingsViewState

/**
 * The notifications settings screen: a
 * back row with the title, the work schedule row with its on/off label, the three toggles and the
 * row that opens the system's notification settings.
 */
@Composable
fun NotificationsSettingsScreen(
    state: NotificationsSettingsViewState,
    onNavigateUp: () -> Unit,
    onIncludeMessagePreviewChange: (Boolean) -> Unit,
    onPlayNotificationSoundsChange: (Boolean) -> Unit,
    onSendWhileOffChange: (Boolean) -> Unit,
    onEditWorkSchedule: () -> Unit,
    onOpenNotificationSettings: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The title doubles as the back control: tapping it calls onNavigateUp.
        Text(
            text = stringResource(R.string.notifications),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onNavigateUp).padding(20.dp),
        )
        SettingsRow(stringResource(R.string.work_schedule), onEditWorkSchedule) {
            // workScheduleEnabled is drawn as plain text, so the state already carries the label
            // to show.
            Text(text = state.workScheduleEnabled, style = MaterialTheme.typography.bodyMedium)
        }
        SwitchRow(stringResource(R.string.include_message_preview), state.includeMessagePreview, onIncludeMessagePreviewChange)
        SwitchRow(stringResource(R.string.play_notification_sounds), state.playNotificationSounds, onPlayNotificationSoundsChange)
        SwitchRow(stringResource(R.string.send_notifications_while_i_am_off), state.sendNotificationsWhileIAmOffEnabled, onSendWhileOffChange)
        // The trailing slot is empty, so this row is just its title and its tap target.
        SettingsRow(stringResource(R.string.notifications_system_settings), onOpenNotificationSettings) {}
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // A row tap sends the inverse of the shown value: checked true sends false, the same value a
    // tap on the switch would send.
    SettingsRow(title, { onCheckedChange(!checked) }) {
        // The switch has its own handler, so a tap on the switch itself reports through
        // onCheckedChange directly.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
internal fun SettingsRow(title: String, onClick: () -> Unit, end: @Composable () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
    ) {
        // weight(1f) pushes end() to the right edge whatever the title's length.
        Text(text = title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        end()
    }
}
