/*
 * Handler that turns a chosen send-at option into either a new selection or an open date-time
 * picker.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import unnamed.CustomSchedule
import unnamed.SendAtOption

internal class SendAtOptionSelectedHandler(private val viewModel: ScheduleMessageViewModel) : (SendAtOption) -> Unit {
    override fun invoke(option: SendAtOption) {
        // A CustomSchedule picked before any custom date exists only opens the date-time picker
        // and stays unselected, while any other option, or a CustomSchedule once a date is set,
        // becomes selectedSendAt.
        when (option) {
            is CustomSchedule if viewModel.customDateMillis.value == null -> viewModel.dateTimePickerOpen.value = true
            else -> viewModel.selectedSendAt.value = option
        }
    }
}
