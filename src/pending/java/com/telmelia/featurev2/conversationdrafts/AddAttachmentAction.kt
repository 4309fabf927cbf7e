/*
 * Adds or replaces one attachment on a draft and rewrites the draft's metadata. Local inputs are
 * first written to media storage, while remote ones only record their URL. The new metadata keeps
 * the current recipients and channel, builds the preview from the stored text, and takes the given
 * send time as its update time.
 */
package com.telmelia.featurev2.conversationdrafts

import unnamed.DraftAttachment
import unnamed.DraftAttachmentInput
import unnamed.DraftMetadata
import unnamed.LocalDraftAttachmentInput
import unnamed.RemoteDraftAttachmentInput
import kotlin.text.take

internal class AddAttachmentAction(
    private val attachment: DraftAttachmentInput,
    private val store: ConversationDraftsStorage,
    private val draftId: String,
    private val sentAt: Long,
) {
    suspend fun run() {
        val fileStore = store.fileStore
        when (attachment) {
            // Local media is copied into the draft's storage first; nothing is saved if that fails.
            is LocalDraftAttachmentInput -> {
                val written = fileStore.writeMedia(
                    draftId = draftId,
                    attachment = attachment,
                )
                if (!written) {
                    return
                }
            }

            is RemoteDraftAttachmentInput -> Unit
        }

        val current = store.loadMetadata(draftId)
        // Text is read only when metadata already exists, so a brand-new draft starts with an
        // empty preview.
        val currentText = current?.let { fileStore.readText(draftId) }.orEmpty()
        val mergedAttachments = buildList {
            // Dropping any entry with the same id before appending means re-adding attachment A
            // moves it to the end rather than listing it twice.
            addAll(current?.attachments.orEmpty().filterNot { it.attachmentId == attachment.id })
            add(
                DraftAttachment(
                    attachmentId = attachment.id,
                    fileName = attachment.fileName,
                    kind = attachment.kind,
                    attachmentUrl = if (attachment is RemoteDraftAttachmentInput) attachment.url else null,
                ),
            )
        }

        // The preview holds at most 800 characters of the stored text, and for a new draft the
        // recipient fields fall back to null or an empty list.
        store.save(
            DraftMetadata(
                conversationId = draftId,
                textPreview = currentText.take(800),
                attachments = mergedAttachments,
                updatedAtMillis = sentAt,
                recipientDisplayText = current?.recipientDisplayText,
                recipientPhoneNumbers = current?.recipientPhoneNumbers ?: emptyList(),
                phoneChannelId = current?.phoneChannelId,
            ),
        )
    }
}
