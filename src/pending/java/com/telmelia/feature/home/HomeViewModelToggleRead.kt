package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import model.ContactResult
import query.ActivityQuery
import unnamed.RequestContext
import ui.ErrorMessageEvent
import usecase.NotSelectedInboxesUseCase
import usecase.SelectPhoneNumberUseCase

/**
 * A zero unread count means the conversation counts as read, so the toggle marks it unread; any
 * other count goes through the preference use case instead.
 */
internal suspend fun HomeViewModel.toggleRead(conversation: ContactResult) {
    if (conversation.unreadCount == 0) {
        PerformanceMonitor.measure(RequestContext("markConversationAsUnread")) { requestContext ->
            (conversationRepository as CommunicationRepositoryImpl).markConversationAsUnread(requestContext, conversation.id)
        }
    } else {
        when (toggleConversationIsRead.execute(ActivityQuery(conversation.id), null)) {
            is SelectPhoneNumberUseCase -> {
            }
            is NotSelectedInboxesUseCase -> {
                // Only this result is shown to the user, as a generic error; the other result
                // needs no follow-up here.
                events.trySend(ErrorMessageEvent(stringResourceProvider.getString(R.string.error_something_went_wrong)))
            }
        }
    }
}
