/*
 * Writes the given query string into the view model's selectedTimezoneFlow, replacing its previous
 * value, as a one-argument callback.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import kotlinx.coroutines.flow.update
import unnamed.ScheduleTimezoneViewModel

class SearchQueryUpdater(
    private val receiver: ScheduleTimezoneViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.selectedTimezoneFlow.update { _ -> query }
    }
}
