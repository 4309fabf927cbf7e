/*
 * Replaces the view model's selected item with the given timezone; TimezoneSelectionSubmitter
 * later reads this value when submitting.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import kotlinx.coroutines.flow.update
import unnamed.ScheduleTimezoneViewModel
import unnamed.Timezone

class SelectedItemUpdater(
    private val receiver: ScheduleTimezoneViewModel
) : (Timezone) -> Unit {
    override fun invoke(timezone: Timezone) {
        receiver.selectedItemFlow.update { _ -> timezone }
    }
}
