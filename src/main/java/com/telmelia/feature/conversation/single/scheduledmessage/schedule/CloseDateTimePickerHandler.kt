/*
 * Handler that closes the date-time picker by setting its open flag to false.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class CloseDateTimePickerHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.dateTimePickerOpen.value = false }
}
