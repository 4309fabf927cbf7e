/*
 * Handles a failed contact search by logging the cause, sending a generic error event and clearing
 * the searching flag.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.R
import com.telmelia.common.logger.Logger
import kotlinx.coroutines.flow.update
import ui.ShowErrorEvent

class SearchErrorHandler(
    private val model: NewConversationViewModel
) {

    suspend operator fun invoke(collector: Any?, cause: Throwable) {
        Logger.f("Error when searching contacts", cause)
        model.events.send(ShowErrorEvent(R.string.error_something_went_wrong))
        // update applies the copy atomically against other concurrent writes to the state flow.
        model.state.update { it.copy(isSearching = false) }
    }
}
