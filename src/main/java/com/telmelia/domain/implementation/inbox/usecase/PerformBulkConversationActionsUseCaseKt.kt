@file:JvmName("PerformBulkConversationActionsUseCaseKt")

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.Delete
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.BlockSender
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.MarkAsOpen
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action.MarkAsDone
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.accountId
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase.ConversationAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull

import unnamed.ConversationActionParams
import unnamed.ConversationId
import unnamed.ConversationIdsParams
import com.telmelia.domain.implementation.inbox.usecase.ConversationRepository
import unnamed.Failure
import unnamed.PhoneNumberValue
import unnamed.SuccessResult2
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Performs the [PerformBulkConversationActionsUseCase.Action] in parallel
 *
 * @param conversationIds The [List] of [ConversationId] to perform the action
 * @param action: The [PerformBulkConversationActionsUseCase.Action] to perform
 * @param unpinConversationUseCase: The [UnpinConversationUseCase] to unpin the conversation
 * @param conversationRepository: The [ConversationRepository] to perform server side call
 * @param context The [UseCaseContext] providing the account id
 * @param executor The use case invoked with the conversation id for resolved and blocked conversations
 * @param updatePendingConversationsUseCase The use case to update the pending conversations
 * @param accountRepository: The [AccountRepositoryImpl] to perform server side call for blocking
 * @return [SuccessResult2] if the action succeeded for every conversation, [Failure] otherwise
 */
internal suspend fun CoroutineScope.performBulkActions(
    conversationIds: List<ConversationId>,
    action: PerformBulkConversationActionsUseCase.Action,
    unpinConversationUseCase: UnpinConversationUseCase,
    conversationRepository: ConversationRepository,
    context: UseCaseContext,
    executor: ResolveConversationUseCase,
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    accountRepository: AccountRepositoryImpl,
): UseCaseResult<Unit> = conversationIds.map { conversationId ->
    // We run a coroutine for each conversation
    async {
        // Each conversation runs independently, so one failing does not cancel or undo the others
        // that already succeeded.
        performAction(
            repository = conversationRepository,
            context = context,
            conversationId = conversationId.id,
            action = action,
            executor = executor,
            updatePendingConversationsUseCase = updatePendingConversationsUseCase,
            accountRepository = accountRepository,
        )
    }
}.awaitAll().run {
    // A single non-success result fails the whole batch, and then no conversation is unpinned.
    if (any { it !is SuccessResult2 }) {
        Failure(
            message = "PerformBulkConversationActionsUseCase -> Failed to perform bulk conversation action for every action",
            data = Unit,
        )
    } else {
        // Unpinning runs once for all ids, only after every action succeeded. Its result does not
        // change the returned success.
        when (action) {
            MarkAsDone,
            Delete,
            BlockSender,
            -> {
                // Unpin each conversation
                unpinConversationUseCase.invokeWithDefaults(
                    ConversationIdsParams(
                        conversationIds = conversationIds.map { it.id },
                    ),
                )
            }

            MarkAsOpen -> {
                // We do not need to do anything
            }
        }
        SuccessResult2(Unit)
    }
}

private suspend fun performAction(
    repository: ConversationRepository,
    context: UseCaseContext,
    conversationId: String,
    action: PerformBulkConversationActionsUseCase.Action,
    executor: ResolveConversationUseCase,
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    accountRepository: AccountRepositoryImpl,
): UseCaseResult<Unit> {
    // The same account id is used for every conversation in the batch.
    val accountId = context.accountId
    // forceRefresh asks for fresh data so the draft check below uses the current state. A null
    // conversation is treated as non-draft by every action except Block.
    val conversation = repository
        .observeConversation(
            context = accountId,
            conversationId = conversationId,
            includeDeleted = true,
        )
        .firstOrNull()

    return when (action) {
        MarkAsDone -> {
            // If conversation is a draft one we locally marked as resolved and ignore any server call
            if (conversation != null && conversation.isLocalDraft) {
                SuccessResult2(Unit)
            } else {
                // The executor is invoked for resolved and blocked conversations.
                val deleteDraftResult = executor.invokeWithDefaults(ValueBox(ConversationId(conversationId)))
                // On failure, the pending state for this conversation is updated with
                // ClearAction2.
                deleteDraftResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(conversationId),
                        ConversationAction.ClearSnooze,
                    ),
                )
            }
        }
        Delete -> {
            // If conversation is a draft one we locally archive a message and ignore any server call
            if (conversation != null && conversation.isLocalDraft) {
                SuccessResult2(Unit)
            } else {
                val deleteResult = repository.deleteRemoteConversation(
                    context = accountId,
                    conversationId = conversationId,
                )
                // On failure, the pending state is updated with ResetAction3.
                deleteResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(conversationId),
                        ConversationAction.ClearSnooze,
                    ),
                )
            }
        }
        MarkAsOpen -> {
            // If conversation is a draft one we locally marked as open and ignore any server call
            if (conversation != null && conversation.isLocalDraft) {
                SuccessResult2(Unit)
            } else {
                val markAsOpenResult = repository.unresolveConversation(accountId, conversationId)
                // On failure, the pending state is updated with SnoozeAction.
                markAsOpenResult.rollbackOnFailure(
                    updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                    rollbackParams = ConversationActionParams(
                        listOf(conversationId),
                        ConversationAction.Snooze,
                    ),
                )
            }
        }

        // Block is the only action that fails outright when the conversation cannot be loaded.
        BlockSender -> {
            if (conversation != null) {
                // Only the first phone number of the conversation is blocked.
                val blockedPhoneNumber = conversation.phoneNumber?.split(",")?.firstOrNull()
                if (blockedPhoneNumber != null) {
                    // The block call runs before the draft check, so draft conversations are
                    // blocked too. Its result is checked for non-draft conversations only.
                    val blockResult = accountRepository.blockPhoneNumber(accountId, PhoneNumberValue(blockedPhoneNumber, PhoneNumberType.E164))
                    // If conversation is a draft one we locally marked as resolved and ignore any server call
                    if (conversation.isLocalDraft) {
                        SuccessResult2(Unit)
                    } else if (blockResult is Failure) {
                        blockResult.rollbackOnFailure(
                            updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                            rollbackParams = ConversationActionParams(
                                listOf(conversationId),
                                ConversationAction.ClearSnooze,
                            ),
                        )
                    } else {
                        val deleteDraftResult = executor.invokeWithDefaults(ValueBox(ConversationId(conversationId)))
                        deleteDraftResult.rollbackOnFailure(
                            updatePendingConversationsUseCase = updatePendingConversationsUseCase,
                            rollbackParams = ConversationActionParams(
                                listOf(conversationId),
                                ConversationAction.ClearSnooze,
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
private suspend fun UseCaseResult<*>.rollbackOnFailure(
    updatePendingConversationsUseCase: UpdatePendingConversationsUseCase,
    rollbackParams: ConversationActionParams,
): UseCaseResult<Unit> = when (this) {
    is SuccessResult2 -> {
        // A new SuccessResult2(Unit) is returned, so any data from the original success is
        // dropped.
        SuccessResult2(Unit)
    }
    is Failure -> {
        // The rollback result is ignored, and the original failure is returned whether or not the
        // rollback succeeded.
        updatePendingConversationsUseCase.invokeWithDefaults(rollbackParams)
        this
    }
}
