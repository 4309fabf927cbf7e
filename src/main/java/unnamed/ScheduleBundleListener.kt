/*
 * Receives result bundles for the schedule message dialog and writes them into the dialog's view
 * model state. Kind 0 reads a send condition, and any other kind reads a time zone id.
 */
package unnamed

import android.os.Bundle
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageDialog
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone

/** Handles results posted back to [dialog]; [kind] selects the send condition or the time zone result. */
class ScheduleBundleListener(
    val dialog: ScheduleMessageDialog,
    val kind: Int,
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        when (kind) {
            0 -> {
                val string = bundle.getString("schedule_message_condition_payload")
                dialog.viewModel.selectedCondition.update {
                    // "Regardless" and "IfNoReply" map to fixed conditions; any other string, null
                    // included, becomes a CustomCondition holding it.
                    if (string == "Regardless") {
                        EvenIfTheyMessageFirst
                    } else if (string == "IfNoReply") {
                        IfNoReplyCondition
                    } else {
                        CustomCondition(string)
                    }
                }
            }
            else -> {
                val string2 = bundle.getString("timezone_payload")
                val viewModel = dialog.viewModel
                // A missing time zone leaves the current selection unchanged, while an unknown id
                // makes TimeZone.of throw.
                if (string2 != null) {
                    viewModel.selectedTimeZone.update { TimeZone.of(string2) }
                }
            }
        }
    }
}
