/*
 * Handler that opens the time picker by setting its open flag to true.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class OpenTimePickerHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.timePickerOpen.value = true }
}
