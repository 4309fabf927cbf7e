/*
 * Submits the selected timezone: with none selected it logs and sets a localized error, otherwise
 * it sends a dismiss event carrying the timezone's title.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.DismissWithTimezone
import unnamed.ScheduleTimezoneViewModel

class TimezoneSelectionSubmitter(
    private val receiver: ScheduleTimezoneViewModel
) : () -> Unit {
    override fun invoke() {
        val selected = receiver.selectedItemFlow.value
        if (selected == null) {
            AppLogger.log("No timezone selected")
            receiver.errorFlow.update { _ ->
                receiver.zoneCatalog.getString2(com.telmelia.R.string.error_no_timezone_selected)
            }
        } else {
            val value = selected.title
            // trySend returns at once without suspending, so this works from a plain callback.
            receiver.eventChannel.trySend(DismissWithTimezone(value))
        }
    }
}
