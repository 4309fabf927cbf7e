/*
 * Draws the business-hours settings page as one column filling the space given. It has a title row
 * that goes back, the enable switch, the timezone, a row for each weekday entry and the voicemail
 * row. It holds no state of its own: it reads state and reports each tap through the callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.notifications.SettingsRow
import kotlinx.datetime.DayOfWeek

/**
 * The business-hours page, which its compiled-form content calls
 * (for a compiled-form caller that passes its composer; the work schedule's page with
 * the number's hours): a back row with the title, the switch, the timezone row, one row a weekday,
 * and the voicemail row for calls outside the hours.
 */
@Suppress("UNCHECKED_CAST")
object EditBusinessHoursScreenParts {
    fun screen(
        state: EditBusinessHoursState,
        onBack: () -> Unit,
        onEnabledChange: (Boolean) -> Unit,
        onVoicemailClick: () -> Unit,
        onTimezoneClick: () -> Unit,
        onDayOfWeekClick: (DayOfWeek, DaySchedule) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The column is built as a composable lambda and run at once in the caller's composer with
        // 1 as its flags; the changed parameter is not passed on.
        val content: @Composable () -> Unit = {
            Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
                // Tapping anywhere on the full-width title row calls onBack.
                Text(
                    text = stringResource(R.string.business_hours),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onBack).padding(20.dp),
                )
                // The row tap sends the inverse of isEnabled and the switch sends its new value,
                // so both report the same change: with isEnabled false, each sends true.
                SettingsRow(stringResource(R.string.enable_business_hours), { onEnabledChange(!state.isEnabled) }) {
                    Switch(checked = state.isEnabled, onCheckedChange = onEnabledChange)
                }
                SettingsRow(stringResource(R.string.timezone), onTimezoneClick) {
                    // With no timezone chosen, the row shows empty text.
                    Text(text = state.selectedTimezoneId.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
                // Only DayScheduleItem entries get rows, in weekSchedule's order; other entries
                // are skipped.
                state.weekSchedule.filterIsInstance<DayScheduleItem>().forEach { day ->
                    SettingsRow(day.label, { onDayOfWeekClick(day.dayOfWeek, day.daySchedule) }) {
                        Text(text = day.value, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // This row has no trailing content; tapping the row is its only action.
                SettingsRow(stringResource(R.string.voicemail), onVoicemailClick) {}
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
