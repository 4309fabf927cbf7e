/*
 * Handler that resets the view model's picker state to null when called.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class ClearPickerStateHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    override fun invoke() { viewModel.pickerState.value = null }
}
