package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.domain.implementation.PinConversationUseCase
import params.ActivityQuery
import presentation.ConversationPinnedEvent
import presentation.ErrorMessageEvent
import domain.PinFailure
import domain.PinInProgress
import domain.PinResult
import domain.PinSuccess

internal class PinConversationCoroutine(private val viewModel: HomeViewModel, private val conversationId: String) {
    suspend fun invoke() {
        val pinConversationUseCase: PinConversationUseCase = this.viewModel.pinConversationUseCase
        val activityQuery = ActivityQuery(this.conversationId)
        val pinResult: PinResult = pinConversationUseCase.execute(activityQuery, null)
        // In-progress results emit nothing. Success posts the pinned id and failure posts a
        // generic error. Other result types are ignored, and a full channel drops the event.
        if (pinResult !is PinInProgress) {
            if (pinResult is PinSuccess) {
                this.viewModel.events.trySend(ConversationPinnedEvent(pinResult.conversationId))
            } else if (pinResult is PinFailure) {
                this.viewModel.events.trySend(ErrorMessageEvent(this.viewModel.stringResourceProvider.getString(R.string.error_something_went_wrong)))
            }
        }
    }
}
