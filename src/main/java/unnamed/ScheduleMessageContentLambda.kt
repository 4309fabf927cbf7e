/*
 * Turns a schedule view state and its click callbacks into the sheet's body. invoke builds a
 * composable lambda and runs it on the Composer it is handed, so the caller owns the composition.
 * Each send-at option is keyed by itself, so a reordered list keeps each row's remembered state
 * with its option. A suggested time becomes a radio row. A custom time and the callout are drawn
 * by ScheduleMessageScreenKt's composables.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreenKt

/**
 * The schedule sheet's form (kind 4): the callout while the state shows it (its close goes to
 * [onCloseCalloutClick]), then each send-at option (a suggested time by its title and subtitle, the
 * custom time as SendAtOptionRow), a tap choosing it, then the send condition and the time zone,
 * a tap on either opening its sheet.
 */
@Suppress("UNCHECKED_CAST")
class ScheduleMessageContentLambda(
    private val state: ScheduleMessageViewState,
    private val onConditionClick: () -> Any?,
    private val onTimezoneClick: () -> Any?,
    private val onSendAtOptionSelected: (SendAtOption) -> Any?,
    private val onCustomDateClick: () -> Any?,
    private val onCustomTimeClick: () -> Any?,
    private val onCloseCalloutClick: () -> Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed bits given here are not passed on: the content always runs with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is written as a composable lambda, then cast to its (Composer, Int) form so it
        // can run on the Composer passed in.
        val content: @Composable () -> Unit = {
            if (state.shouldShowCallout) {
                Callout(onCloseCalloutClick)
            }
            state.sendAtOptions.forEach { option ->
                key(option) {
                    // Only PredefinedItem and CustomSchedule draw a row; an option of any other
                    // type adds nothing to the sheet.
                    when (option) {
                        is PredefinedItem -> Row(
                            Modifier.fillMaxWidth().clickable { onSendAtOptionSelected(option) }.padding(horizontal = 20.dp, vertical = 12.dp),
                        ) {
                            // Both the row and the radio button call onSendAtOptionSelected, so a
                            // tap anywhere on the row chooses the option. The mark comes from
                            // option.isSelected in the state, not from local state.
                            RadioButton(selected = option.isSelected, onClick = { onSendAtOptionSelected(option) })
                            Column(Modifier.padding(start = 16.dp)) {
                                Text(option.title)
                                Text(option.subtitle)
                            }
                        }
                        is CustomSchedule -> CustomRow(option)
                    }
                }
            }
            Text(state.condition, Modifier.fillMaxWidth().clickable { onConditionClick() }.padding(20.dp))
            Text(state.timezone, Modifier.fillMaxWidth().clickable { onTimezoneClick() }.padding(20.dp))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Passes currentComposer and 0 changed bits, because the screen's composable takes its
     * Composer as an argument.
     */
    @Composable
    private fun Callout(onClose: () -> Any?) {
        ScheduleMessageScreenKt.ScheduledMessagesCallout(0, currentComposer, onClose)
    }

    /**
     * Passes the sheet's own callbacks, so the custom row's date and time taps reach
     * onCustomDateClick and onCustomTimeClick.
     */
    @Composable
    private fun CustomRow(option: CustomSchedule) {
        ScheduleMessageScreenKt.SendAtOptionRow(option, onSendAtOptionSelected, onCustomDateClick, onCustomTimeClick, currentComposer, 0)
    }
}
