package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase.ConversationAction
import unnamed.ConversationActionParams
import unnamed.ConversationEntity
import unnamed.ErrorMessageEvent
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult

internal suspend fun HomeViewModel.toggleResolved(conversation: ConversationEntity) {
    // A non-null snoozedUntil means the conversation is already resolved (done is the server's
    // snooze), so the toggle unresolves it and stops.
    if (conversation.snoozedUntil != null) {
        conversationRepository.unresolveConversation(ServiceContext(ServiceContext.Operation.Action, "unresolveConversation"), conversation.id)
        return
    }
    // The stored conversation is snoozed at once, ahead of the server. A failure only posts a
    // generic error message; the resolve request below runs in either case.
    when (updatePendingConversations.invokeWithDefaults(ConversationActionParams(listOf(conversation.id), ConversationAction.Snooze))) {
        is SuccessResult -> {
        }
        is Failure -> {
            events.trySend(ErrorMessageEvent(stringResourceProvider.getString2(R.string.error_something_went_wrong)))
        }
    }
    // This name labels the measured request in performance traces.
    val actionName = "resolveConversation"
    conversationRepository.resolveConversation(ServiceContext(ServiceContext.Operation.Action, actionName), conversation.id)
}
