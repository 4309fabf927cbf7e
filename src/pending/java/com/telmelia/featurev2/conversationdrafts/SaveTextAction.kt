/*
 * Writes a draft's text and metadata at once, or deletes the draft when the text is empty and no
 * attachments are stored. Existing attachments are carried over, while the recipients, display
 * text and channel come from the caller. The preview keeps the first 800 characters of the text.
 */
package com.telmelia.featurev2.conversationdrafts

import unnamed.DraftMetadata
import kotlin.text.take

internal class SaveTextAction(
    private val store: ConversationDraftsStorage,
    private val draftId: String,
    private val text: String,
    private val sentAt: Long,
    private val recipientDisplayText: String?,
    private val recipients: List<String>,
    private val phoneChannelId: String?,
) {
    suspend fun run() {
        val current = store.loadMetadata(draftId)
        if (text.isEmpty() && current?.attachments.orEmpty().isEmpty()) {
            store.delete(draftId)
        } else {
            // The full text goes to the file store, and only the shortened preview is kept in the
            // metadata.
            store.fileStore.writeText(draftId, text)
            store.save(
                metadata = DraftMetadata(
                    conversationId = draftId,
                    textPreview = text.take(800),
                    attachments = current?.attachments.orEmpty(),
                    updatedAtMillis = sentAt,
                    recipientDisplayText = recipientDisplayText,
                    recipientPhoneNumbers = recipients,
                    phoneChannelId = phoneChannelId,
                )
            )
        }
    }
}
