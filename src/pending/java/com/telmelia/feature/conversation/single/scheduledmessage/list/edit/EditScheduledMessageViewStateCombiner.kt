package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import kotlinx.coroutines.flow.updateAndGet
import unnamed.EditScheduledMessageState
import unnamed.EditScheduledMessageViewModel
import unnamed.ScheduledMessage

/**
 * Stores the emitted scheduled message as the pending state and maps it, together with the given display name,
 * to the view state.
 */
internal fun combineViewState(
    viewModel: EditScheduledMessageViewModel,
    updatedState: ScheduledMessage,
    updatedDisplayName: String
) = viewModel.pendingState.updateAndGet {
    // The emitted message replaces the pending state entirely, so a later save sends exactly this
    // value.
    updatedState
}.run {
    // A null body is shown as empty text.
    EditScheduledMessageState(
        body = body.orEmpty(),
        displayName = updatedDisplayName
    )
}
