/*
 * Handler that closes the time picker by setting its open flag to false.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class CloseTimePickerHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.timePickerOpen.value = false }
}
