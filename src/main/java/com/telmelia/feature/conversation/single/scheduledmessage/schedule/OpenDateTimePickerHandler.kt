/*
 * Handler that opens the date-time picker by setting its open flag to true.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class OpenDateTimePickerHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.dateTimePickerOpen.value = true }
}
