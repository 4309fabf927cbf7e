package com.telmelia.domain.implementation.inbox.usecase

import unnamed.ConversationActivitiesSource
import unnamed.ConversationId
import unnamed.ConversationPage
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.Success
import unnamed.TargetRequest
import unnamed.UseCaseContext
import com.telmelia.domain.api.usecase.invokeWithDefaults

class SyncConversationsLambda(
    private val result: RequestResult,
    private val source: ConversationActivitiesSource,
    private val context: UseCaseContext,
) {
    suspend fun run() {
        // Callers must pass a Success holding a ConversationPage; any other result throws
        // ClassCastException here.
        val conversationPage = (result as Success).value as ConversationPage
        // Conversations sync one after another, each request finishing before the next; an empty
        // page makes no requests.
        conversationPage.conversations.forEach { conversation ->
            AppLogger.logDebug("SyncConversationsUseCase: Syncing conversation activities", 2) { "Syncing conversation activities for conversation: ${conversation.id}" }
            val targetRequest = TargetRequest(ConversationId(conversation.id))
            // The room holder is read again for every conversation.
            source.invokeWithDefaults(targetRequest, context.roomHolder)
        }
    }
}
