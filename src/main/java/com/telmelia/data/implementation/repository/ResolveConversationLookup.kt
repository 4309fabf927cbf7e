/*
 * Asks the remote data source to resolve one conversation, passing the snooze window as its until
 * value, and returns the outcome. A failure passes through unchanged, and a success is wrapped
 * again around the same conversation value.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationApiEntity
import unnamed.Durations
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult

internal class ResolveConversationLookup(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val conversationId: String
) {
    suspend operator fun invoke(): UseCaseResult<ConversationApiEntity> {
        // The remote result is cast unchecked to the conversation result type, and inWholeMinutes
        // cuts off any leftover seconds of the snooze duration.
        val snoozeResult = repository.remoteDataSource.resolveConversation(
            parentContext = context,
            id = conversationId,
            until = Durations.snoozeDuration.inWholeMinutes
        ) as UseCaseResult<ConversationApiEntity>
        return when (snoozeResult) {
            is Failure -> snoozeResult
            is SuccessResult -> SuccessResult(
                snoozeResult.value
            )
        }
    }
}
