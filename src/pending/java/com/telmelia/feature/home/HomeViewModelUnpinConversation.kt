package com.telmelia.feature.home

import unnamed.ResourceHelper
import com.telmelia.R
import com.telmelia.domain.implementation.ConversationFilterSettings
import query.ActivityQuery
import ui.ErrorMessageEvent
import usecase.UnpinFailure
import usecase.UnpinSuccess

internal suspend fun HomeViewModel.unpinConversation(conversationId: String) {
    // Only a failure is shown to the user, as a generic error message; a success needs no
    // follow-up here.
    when ((pagerRepository as ConversationFilterSettings).execute(ActivityQuery(conversationId), null)) {
        is UnpinSuccess -> {
        }
        is UnpinFailure -> {
            errorEvents.post(ErrorMessageEvent((stringResources as ResourceHelper).getString(R.string.error_something_went_wrong)))
        }
    }
}
