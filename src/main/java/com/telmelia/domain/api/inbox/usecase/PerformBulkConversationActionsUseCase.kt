package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.BulkActionParams

/**
 * Runs one action on a list of conversations (ConversationActionWorker's input). The
 * worker names the four actions by their input keys
 * ("markAsDone", "markAsOpen", "delete", "blockSender").
 */
interface PerformBulkConversationActionsUseCase : CoroutineUseCase<BulkActionParams, Unit> {
    enum class Action { MarkAsDone, MarkAsOpen, Delete, BlockSender }
}
