/*
 * Unpins one conversation by wrapping its id in a single-item list for the unpin use case; success
 * needs no follow-up, and failure posts a generic error message.
 */
package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ConversationIdsParams
import unnamed.Failure
import unnamed.ShowErrorMessage
import unnamed.SuccessResult

internal suspend fun HomeViewModel.unpinConversation(conversationId: String) {
    when (unpinConversationUseCase.invokeWithDefaults(ConversationIdsParams(listOf(conversationId)))) {
        is SuccessResult -> {
        }
        is Failure -> {
            events.trySend(ShowErrorMessage(stringResourceProvider.getString2(R.string.error_something_went_wrong)))
        }
    }
}
