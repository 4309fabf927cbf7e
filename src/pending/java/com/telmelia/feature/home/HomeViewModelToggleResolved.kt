package com.telmelia.feature.home

import com.telmelia.R
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import model.ContactResult
import query.ActivityQuery
import unnamed.RequestContext
import ui.ErrorMessageEvent
import usecase.ResolutionFailure
import usecase.ResolutionSuccess

internal suspend fun HomeViewModel.toggleResolved(conversation: ContactResult) {
    // A non-null resolvedAt means the conversation is already resolved, so the toggle unresolves
    // it and stops.
    if (conversation.resolvedAt != null) {
        PerformanceMonitor.measure(RequestContext("unresolveConversation")) { requestContext ->
            (conversationRepository as CommunicationRepositoryImpl).unresolveConversation(requestContext, conversation.id)
        }
        return
    }
    // A failure only posts a generic error message; the resolve request below runs in either case.
    when (displayPreferences.execute(ActivityQuery(conversation.id), null)) {
        is ResolutionSuccess -> {
        }
        is ResolutionFailure -> {
            events.trySend(ErrorMessageEvent(stringResourceProvider.getString(R.string.error_something_went_wrong)))
        }
    }
    // This name labels the measured request in performance traces.
    val actionName = "resolveConversation"
    PerformanceMonitor.measure(RequestContext(actionName)) { requestContext ->
        (conversationRepository as CommunicationRepositoryImpl).resolveConversation(requestContext, conversation.id)
    }
}
