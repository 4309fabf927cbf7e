package com.telmelia.feature.home

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase
import com.telmelia.feature.conversation.list.ConversationAction
import com.telmelia.feature.conversation.list.HomeConversationAction
import com.telmelia.feature.conversation.list.HomeConversationActionType
import com.telmelia.feature.sync.cancelConversationActionWorker
import com.telmelia.feature.sync.enqueueConversationActionWorker
import java.time.Duration
import unnamed.BlockSenderKey
import unnamed.ConversationActionParams
import unnamed.ConversationEntity
import unnamed.DeleteAction
import unnamed.MarkAsDoneAction
import unnamed.ServiceContext

/** How long the undo is offered before the action runs (a short snackbar's time). */
internal val UNDO_WINDOW: Duration = Duration.ofSeconds(4)

/**
 * Done (the row's swipe), delete and block sender (the action sheet) with an undo. The stored
 * conversations leave the list at once (snoozed, as done does); the action runs in
 * ConversationActionWorker (PerformBulkConversationActionsUseCase) once the undo window has passed;
 * meanwhile the snackbar names the action and offers its undo (UndoConversationAction).
 */
internal suspend fun HomeViewModel.performConversationActionWithUndo(conversations: List<ConversationEntity>, action: HomeConversationAction) {
    val key = when (action.type) {
        HomeConversationActionType.ToggleResolved -> MarkAsDoneAction.MARK_AS_DONE.name
        HomeConversationActionType.Delete -> DeleteAction.DELETE.name
        HomeConversationActionType.Block -> BlockSenderKey.BLOCK_SENDER.name
        else -> return
    }
    val ids = conversations.map { it.id }
    updatePendingConversations.invokeWithDefaults(ConversationActionParams(ids, UpdatePendingConversationsUseCase.ConversationAction.Snooze))
    syncRemoteManager.enqueueConversationActionWorker(ids, key, UNDO_WINDOW)
    performSnackbarAction = UndoConversationAction(this, conversations, action)
    snackbarMessage.value = stringResourceProvider.getString2(action.titleRes)
}

/** The undo: the waiting action is cancelled and the conversations are stored as they were. */
internal suspend fun HomeViewModel.undoConversationAction(conversations: List<Any?>, action: ConversationAction) {
    val stored = conversations.map { it as ConversationEntity }
    syncRemoteManager.cancelConversationActionWorker(stored.map { it.id })
    conversationRepository.upsertConversations(ServiceContext(ServiceContext.Operation.Action, "undoConversationAction"), stored)
}
