/*
 * Handles a failed participants load by logging the throwable and then queuing a ShowError event
 * on the view model's event channel. It is suspend because send can wait while the channel buffer
 * is full.
 */
package com.telmelia.feature.conversation.single.participants

import unnamed.AppLogger
import participantsui.ShowError
import unnamed.ConversationParticipantsViewModel

internal class ConversationParticipantsViewModelLoadErrorHandler(
    private val viewModel: ConversationParticipantsViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        AppLogger.e("Error when loading data", error)
        viewModel.events.send(ShowError())
    }
}
