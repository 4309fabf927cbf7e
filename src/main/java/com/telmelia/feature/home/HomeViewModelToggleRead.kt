package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ConversationEntity
import unnamed.ErrorMessageEvent
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ValueBox

/**
 * A zero unread count means the conversation counts as read, so the toggle marks it unread; any
 * other count goes through the preference use case instead.
 */
internal suspend fun HomeViewModel.toggleRead(conversation: ConversationEntity) {
    if (conversation.unreadCount == 0) {
        conversationRepository.markUnread(ServiceContext(ServiceContext.Operation.Action, "markConversationAsUnread"), conversation.id)
    } else {
        when (toggleConversationIsRead.invokeWithDefaults(ValueBox(conversation.id))) {
            is SuccessResult -> {
            }
            is Failure -> {
                // Only this result is shown to the user, as a generic error; the other result
                // needs no follow-up here.
                events.trySend(ErrorMessageEvent(stringResourceProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }
}
