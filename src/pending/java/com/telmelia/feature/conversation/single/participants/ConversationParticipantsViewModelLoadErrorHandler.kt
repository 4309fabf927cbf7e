package com.telmelia.feature.conversation.single.participants

import com.telmelia.common.logger.Logger
import participantsui.ShowError

internal class ConversationParticipantsViewModelLoadErrorHandler(
    private val viewModel: ConversationParticipantsViewModel,
) {
    /**
     * Logs the failure, then sends ShowError; suspends if the event buffer is full.
     */
    suspend operator fun invoke(error: Throwable) {
        Logger.e("Error when loading data", error)
        viewModel.events.send(ShowError())
    }
}
