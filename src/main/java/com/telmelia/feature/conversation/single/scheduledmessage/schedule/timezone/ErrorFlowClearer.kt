/*
 * Clears the view model's error by setting its error flow to null, as a no-argument callback.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import kotlinx.coroutines.flow.update
import unnamed.ScheduleTimezoneViewModel

class ErrorFlowClearer(
    private val receiver: ScheduleTimezoneViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.errorFlow.update { _ -> null }
    }
}
