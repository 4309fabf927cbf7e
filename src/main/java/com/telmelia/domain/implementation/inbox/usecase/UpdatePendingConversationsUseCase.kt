/*
 * Loads each requested conversation concurrently and applies one status action to all of them.
 * Snooze sets snoozedUntil to the current time plus a fixed duration, SetTimestamp refreshes
 * updatedAt, ClearSnooze nulls snoozedUntil, and ClearTimestamp leaves the row as loaded. The
 * results are then written back in a single upsert. Ids that yield no conversation are skipped. If
 * none are found, a Failure is returned without writing anything.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.Durations
import unnamed.Failure

import kotlin.time.Clock
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.UseCaseResult
import unnamed.SuccessResult
import unnamed.UseCaseContext

internal suspend fun updatePendingConversations(
    conversationIds: List<String>,
    repository: CommunicationRepository,
    requestContext: UseCaseContext,
    statusAction: UpdatePendingConversationsUseCase.ConversationAction,
    clock: Clock
): UseCaseResult<Unit> = coroutineScope {
    val conversations = mutableListOf<ConversationEntity>()
    // Each id gets its own async inside coroutineScope, so one failing lookup cancels the rest.
    // awaitAll keeps input order. firstOrNull takes only the first emission, or null when the flow
    // ends empty, and null results are dropped. A duplicated id is fetched and kept twice.
    conversationIds
        .map { async { repository.observeConversation(requestContext.serviceContext, it, true).firstOrNull() } }
        .awaitAll()
        .forEach { if (it != null) conversations.add(it) }

    val updatedConversations = conversations.map { conversation ->
        when (statusAction) {
            UpdatePendingConversationsUseCase.ConversationAction.Snooze -> {
                // clock.now() is read separately for each conversation, so in a batch the stored
                // times can differ slightly. The Instant is stored in its toString form.
                conversation.copy(snoozedUntil = (clock.now() + Durations.snoozeDuration).toString())
            }

            UpdatePendingConversationsUseCase.ConversationAction.SetTimestamp -> {
                conversation.copy(updatedAt = clock.now().toString())
            }

            UpdatePendingConversationsUseCase.ConversationAction.ClearSnooze -> {
                conversation.copy(snoozedUntil = null)
            }

            // The stored row's updatedAt is required, so clearing it keeps the stored one.
            UpdatePendingConversationsUseCase.ConversationAction.ClearTimestamp -> {
                conversation
            }
        }
    }

    // map keeps the list size, so this fires exactly when no conversation was loaded, including an
    // empty id list.
    if (updatedConversations.isEmpty()) {
        return@coroutineScope Failure(message = "UpdatePendingConversationsUseCase -> No conversations found")
    }

    repository.upsertConversations(
        context = requestContext.serviceContext,
        conversations = updatedConversations
    )

    SuccessResult(Unit)
}
