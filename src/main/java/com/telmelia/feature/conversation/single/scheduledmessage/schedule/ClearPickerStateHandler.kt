package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class ClearPickerStateHandler(private val viewModel: ScheduleMessageViewModel) : () -> Unit {
    /**
     * Clears the shown error message; the picker open flags stay untouched.
     */
    override fun invoke() { viewModel.errorMessage.value = null }
}
