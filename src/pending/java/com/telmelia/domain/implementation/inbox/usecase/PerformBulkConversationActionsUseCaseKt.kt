package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.ArchiveConversation
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.Block
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.MarkAsRead
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.MarkAsResolved
import com.telmelia.domain.api.usecase.invokeWithDefaults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull

import unnamed.ClearAction2
import unnamed.ConversationActionParams
import unnamed.ConversationId3
import unnamed.ConversationIdsParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.ResetAction3
import unnamed.SnoozeAction
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Performs the [PerformBulkConversationActionsUseCase.Action] in parallel
 *
 * @param conversationIds The [List] of [ConversationId3] to perform the action
 * @param action: The [PerformBulkConversationActionsUseCase.Action] to perform
 * @param unpinConversationUseCase: The [UnpinConversationUseCase] to unpin the conversation
 * @param conversationRepository: The [CommunicationRepository] to perform server side call
 * @param context The [UseCaseContext] providing the account id
 * @param executor The use case invoked with the conversation id for resolved and blocked conversations
 * @param updatePendingConversationsUseCase The use case to update the pending conversations
 * @param accountRepository: The [AccountRepositoryImpl] to perform server side call for blocking
 * @return [SuccessResult] if the action succeeded for every conversation, [Failure] otherwise
 */
private suspend fun CoroutineScope.performBulkActions(
    conversationIds: List<ConversationId3>,
    action: PerformBulkConversationActionsUseCase.Action,
    unpinConversationUseCase: UnpinConversationUseCase,
    conversationRepository: CommunicationRepository,
    context: UseCaseContext,
    executor: UseCaseExecutor,
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    accountRepository: AccountRepositoryImpl,
): UseCaseResult = conversationIds.map { conversationId ->
    // We run a coroutine for each conversation
    async {
        // Each conversation runs independently, so one failing does not cancel or undo the others
        // that already succeeded.
        performAction(
            repository = conversationRepository,
            context = context,
            conversationId = conversationId.value,
            action = action,
            executor = executor,
            updatePendingConversationsUseCase = updatePendingConversationsUseCase,
            accountRepository = accountRepository,
        )
    }
}.awaitAll().run {
    // A single non-success result fails the whole batch, and then no conversation is unpinned.
    if (any { it !is SuccessResult }) {
        Failure(
            message = "PerformBulkConversationActionsUseCase -> Failed to perform bulk conversation action for every action",
            data = Unit,
        )
    } else {
        // Unpinning runs once for all ids, only after every action succeeded. Its result does not
        // change the returned success.
        when (action) {
            MarkAsResolved,
            ArchiveConversation,
            Block,
            -> {
                // Unpin each conversation
                unpinConversationUseCase.invokeWithDefaults(
                    ConversationIdsParams(
                        conversationsIds = conversationIds.map { it.value },
                    ),
                )
            }

            MarkAsRead -> {
                // We do not need to do anything
            }
        }
        SuccessResult(Unit)
    }
}

private suspend fun performAction(
    repository: CommunicationRepository,
    context: UseCaseContext,
    conversationId: String,
    action: PerformBulkConversationActionsUseCase.Action,
    executor: UseCaseExecutor,
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    accountRepository: AccountRepositoryImpl,
): UseCaseResult {
    // The same account id is used for every conversation in the batch.
    val accountId = context.serviceContext
    // forceRefresh asks for fresh data so the draft check below uses the current state. A null
    // conversation is treated as non-draft by every action except Block.
    val conversation = repository
        .observeConversation(
            accountId = accountId,
            conversationId = conversationId,
            forceRefresh = true,
        )
        .firstOrNull()

    return when (action) {
        MarkAsResolved -> {
            // If conversation is a draft one we locally marked as resolved and ignore any server call
            if (conversation != null && conversation.isDraftConversation) {
                SuccessResult(Unit)
            } else {
                // The executor is invoked for resolved and blocked conversations.
                val deleteDraftResult = executor.invokeWithDefaults(ValueBox(ConversationId3(conversationId)))
                // On failure, the pending state for this conversation is updated with
                // ClearAction2.
                deleteDraftResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(ConversationId3(conversationId)),
                        ClearAction2,
                    ),
                )
            }
        }
        ArchiveConversation -> {
            // If conversation is a draft one we locally archive a message and ignore any server call
            if (conversation != null && conversation.isDraftConversation) {
                SuccessResult(Unit)
            } else {
                val deleteResult = repository.deleteRemoteConversation(
                    accountId = accountId,
                    conversationId = conversationId,
                )
                // On failure, the pending state is updated with ResetAction3.
                deleteResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(ConversationId3(conversationId)),
                        ResetAction3,
                    ),
                )
            }
        }
        MarkAsRead -> {
            // If conversation is a draft one we locally marked as read and ignore any server call
            if (conversation != null && conversation.isDraftConversation) {
                SuccessResult(Unit)
            } else {
                val markAsReadResult = repository.markConversationAsRead(accountId, conversationId)
                // On failure, the pending state is updated with SnoozeAction.
                markAsReadResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(ConversationId3(conversationId)),
                        SnoozeAction,
                    ),
                )
            }
        }

        // Block is the only action that fails outright when the conversation cannot be loaded.
        Block -> {
            if (conversation != null) {
                // Only the first phone number of the conversation is blocked.
                val blockedPhoneNumber = conversation.phoneNumbers.firstOrNull()
                if (blockedPhoneNumber != null) {
                    // The block call runs before the draft check, so draft conversations are
                    // blocked too. Its result is not checked.
                    accountRepository.blockPhoneNumber(accountId, blockedPhoneNumber.phoneNumber)
                    // If conversation is a draft one we locally marked as resolved and ignore any server call
                    if (conversation.isDraftConversation) {
                        SuccessResult(Unit)
                    } else {
                        val deleteDraftResult = executor.invokeWithDefaults(ValueBox(ConversationId3(conversationId)))
                        deleteDraftResult.rollbackOnFailure(
                            updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                            rollbackParams = ConversationActionParams(
                                listOf(ConversationId3(conversationId)),
                                ClearAction2,
                            ),
                        )
                    }
                } else {
                    // This failure returns without updating the pending state.
                    Failure(
                        message = "Conversation has no phone number to block",
                        data = Unit,
                    )
                }
            } else {
                Failure(
                    message = "Conversation not found",
                    data = Unit,
                )
            }
        }
    }
}

/**
 * Rollback the changes only in case of failure
 */
private suspend fun UseCaseResult.rollbackOnFailure(
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    rollbackParams: ConversationActionParams,
) = when (this) {
    is SuccessResult -> {
        // A new SuccessResult(Unit) is returned, so any data from the original success is
        // dropped.
        SuccessResult(Unit)
    }
    is Failure -> {
        // The rollback result is ignored, and the original failure is returned whether or not the
        // rollback succeeded.
        updatePendingConversationsUseCase.invokeWithDefaults(rollbackParams)
        this
    }
}
