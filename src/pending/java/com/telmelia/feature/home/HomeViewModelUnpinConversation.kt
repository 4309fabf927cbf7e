package com.telmelia.feature.home

import com.telmelia.R
import query.ActivityQuery
import ui.ErrorMessageEvent
import usecase.UnpinFailure
import usecase.UnpinSuccess

internal suspend fun HomeViewModel.unpinConversation(conversationId: String) {
    // Only a failure is shown to the user, as a generic error message; a success needs no
    // follow-up here.
    when (unpinConversationUseCase.execute(ActivityQuery(conversationId), null)) {
        is UnpinSuccess -> {
        }
        is UnpinFailure -> {
            events.trySend(ErrorMessageEvent(stringResourceProvider.getString(R.string.error_something_went_wrong)))
        }
    }
}
