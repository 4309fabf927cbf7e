package com.telmelia.domain.api.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.ConversationId
import unnamed.ValueBox

/**
 * Removes a new conversation's local draft when it is left with nothing in it (no draft text or
 * attachments, no scheduled message).
 */
interface DeleteDraftConversationUseCase : CoroutineUseCase<ValueBox<ConversationId>, DeleteDraftConversationUseCase.Success> {
    enum class Success {
        /** The draft conversation was removed. */
        Deleted,

        /** Nothing was removed: not stored, not a draft, or it holds something. */
        NotDeleted,
    }
}
