package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.PinConversationUseCase
import unnamed.ConversationId
import unnamed.ConversationListToPinLimitArgs
import unnamed.Failure
import unnamed.PinnedLimitValue
import unnamed.ShowErrorMessage
import unnamed.SuccessResult
import unnamed.UseCaseResult

internal class PinConversationCoroutine(private val viewModel: HomeViewModel, private val conversationId: String) {
    suspend fun invoke() {
        val pinConversationUseCase: PinConversationUseCase = this.viewModel.pinConversationUseCase
        val activityQuery = ConversationId(this.conversationId)
        val pinResult: UseCaseResult<Unit> = pinConversationUseCase.invokeWithDefaults(activityQuery)
        // Success posts the pinned id, the pin limit opens the limit dialog and any other failure
        // posts a generic error; a full channel drops the event.
        if (pinResult is SuccessResult) {
            this.viewModel.events.trySend(ConversationPinnedEvent(this.conversationId))
        } else if (pinResult is Failure && pinResult.value is PinnedLimitValue) {
            this.viewModel.events.trySend(ConversationListToPinLimitArgs(pinResult.value.max))
        } else if (pinResult is Failure) {
            this.viewModel.events.trySend(ShowErrorMessage(this.viewModel.stringResourceProvider.getString2(R.string.error_something_went_wrong)))
        }
    }
}

/** Tells the fragment that the conversation was pinned (the fragment does nothing with it yet). */
data class ConversationPinnedEvent(val conversationId: String)
