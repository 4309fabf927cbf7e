/*
 * Removes one attachment from a draft and deletes its media. The draft is then re-saved without
 * that attachment, or deleted entirely when no text and no other attachments remain. Nothing
 * happens if the draft has no metadata.
 */
package com.telmelia.featurev2.conversationdrafts

import unnamed.DraftMetadata

internal class RemoveAttachmentAction(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
    private val attachmentId: String,
    private val sentAt: Long,
) {
    suspend fun run() {
        val fileStore = store.fileStore
        val current = store.loadMetadata(draftId) ?: return
        val remainingAttachments = current.attachments.filterNot { it.attachmentId == attachmentId }
        // Whether text remains is judged from the stored text file, not from the metadata preview.
        val currentText = fileStore.readText(draftId) ?: ""
        fileStore.deleteMedia(draftId, attachmentId)
        val hasText = currentText.isNotEmpty()
        // For example, a draft with no text and one attachment has nothing left once that
        // attachment is removed, so it is deleted.
        if (hasText || remainingAttachments.isNotEmpty()) {
            store.save(
                metadata = DraftMetadata(
                    conversationId = current.conversationId,
                    textPreview = current.textPreview,
                    attachments = remainingAttachments,
                    updatedAtMillis = sentAt,
                    recipientDisplayText = current.recipientDisplayText,
                    recipientPhoneNumbers = current.recipientPhoneNumbers,
                    phoneChannelId = current.phoneChannelId,
                )
            )
        } else {
            store.delete(draftId)
        }
    }
}
