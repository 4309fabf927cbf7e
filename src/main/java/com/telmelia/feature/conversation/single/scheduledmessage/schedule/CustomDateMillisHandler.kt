/*
 * Handler that passes a picked date in millis, or null, to the view model.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

private class CustomDateMillisHandler(private val viewModel: ScheduleMessageViewModel) : (Long?) -> Unit {
    override fun invoke(millis: Long?) { viewModel.setCustomDateMillis(millis) }
}
