/*
 * Handler that passes a picked hour and minute to the view model's custom time setter.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class CustomTimeHandler(private val viewModel: ScheduleMessageViewModel) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) { viewModel.setCustomTime(hour, minute) }
}
