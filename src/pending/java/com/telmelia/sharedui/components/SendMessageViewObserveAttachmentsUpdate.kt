package com.telmelia.sharedui.components

import attachments.Attachment
import kotlinx.coroutines.flow.update

/**
 * Removes one attachment from the bound attachments state through an atomic update of its flow;
 * nothing happens when no state is bound.
 */
internal fun SendMessageView.removeAttachment(attachmentToRemove: Attachment) {
    binding.attachmentsState?.let { attachmentsState ->
        attachmentsState.state.update { state ->
            val attachments =
                state.attachments.toMutableList().apply {
                    // Drops only the first equal element; an absent attachment leaves the list
                    // unchanged.
                    remove(attachmentToRemove)
                }
            state.copy(attachments = attachments)
        }
    }
}
