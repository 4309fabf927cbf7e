/*
 * Starts an activity sync for every conversation on a page taken from an earlier request result,
 * calling the supplied use case once per conversation under the context's service context, in page
 * order.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase
import unnamed.ConversationId
import unnamed.ConversationPage
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.Success
import unnamed.SyncConversationActivitiesParams
import unnamed.UseCaseContext
import com.telmelia.domain.api.usecase.invokeWithDefaults

class SyncConversationsLambda(
    private val result: RequestResult<*>,
    private val source: SyncConversationActivitiesUseCase,
    private val context: UseCaseContext,
) {
    suspend fun run() {
        // The result must be a Success holding a ConversationPage; anything else throws
        // ClassCastException before any sync starts.
        val conversationPage = (result as Success).value as ConversationPage
        // An empty page logs and syncs nothing.
        conversationPage.items.forEach { conversation ->
            AppLogger.logDebug("SyncConversationsUseCase: Syncing conversation activities") { add("conversationId", conversation.id) }
            val targetRequest = SyncConversationActivitiesParams(ConversationId(conversation.id))
            // Each conversation's sync runs as a child of this use case's context.
            source.invokeWithDefaults(targetRequest, context.serviceContext)
        }
    }
}
