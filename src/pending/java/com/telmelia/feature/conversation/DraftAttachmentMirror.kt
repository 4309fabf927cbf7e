package com.telmelia.feature.conversation

import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.featurev2.conversationdrafts.DraftAttachmentKind
import java.io.File
import okio.Path.Companion.toOkioPath
import unnamed.DraftAttachment
import unnamed.LocalAttachment
import unnamed.LocalAttachmentUpload
import unnamed.RemoteAttachmentUpload

/**
 * Restore unsent attachments from the draft row into [LocalAttachment]s.
 * Attachments with a stored URL are referenced directly; the others are resolved
 * through [ConversationDraftsStorage.mediaFilePath] and dropped when no local file
 * path is returned.
 */
public suspend fun restoreDraftAttachments(
    draftStore: ConversationDraftsStorage,
    draftId: String,
): List<LocalAttachment> =
    draftStore.get(draftId)?.attachments
        .orEmpty()
        .mapNotNull { persisted ->
            when (val url = persisted.url) {
                // No stored URL: use the locally copied file, or drop the attachment if there is none.
                null -> {
                    // File.length() returns 0 when the file no longer exists, so totalBytes can be
                    // 0 here.
                    val path = draftStore.mediaFilePath(draftId, persisted.id) ?: return@mapNotNull null
                    val file = File(path)
                    LocalAttachment(
                        id = persisted.id,
                        type = persisted.label.orEmpty(),
                        uri = "file://$path",
                        file = file.toOkioPath(),
                        size = 0L,
                        totalBytes = file.length(),
                    )
                }
                // Stored URL: referenced directly without any local bytes.
                else ->
                    LocalAttachment(
                        id = persisted.id,
                        type = persisted.label.orEmpty(),
                        uri = url,
                        file = null,
                        size = 0L,
                        totalBytes = 0L,
                    )
            }
        }

/**
 * Mirror the current attachment list onto the draft row, returning the new
 * baseline id set the caller should assign to its tracker. No-op when
 * nothing changed.
 *
 * Newly-added attachments with neither a local file nor an http(s) URL are
 * skipped.
 */
public suspend fun syncDraftAttachments(
    draftStore: ConversationDraftsStorage,
    draftId: String,
    attachmentList: List<LocalAttachment>,
    attachments: Set<String>,
    timestamp: Long,
): Set<String> {
    // Duplicate ids collapse into one, and first() below takes the earliest match. Ids in both
    // sets are never re-sent, even if that attachment changed.
    val localAttachmentIds = attachmentList.map { it.id }.toSet()

    (attachments - localAttachmentIds).forEach { removedId ->
        draftStore.removeAttachment(draftId, removedId, timestamp)
    }

    (localAttachmentIds - attachments).forEach { addedId ->
        val attachment = attachmentList.first { it.id == addedId }
        val file = attachment.file
        val mimeType = attachment.type
        val kind = attachmentKindForMimeType(mimeType)
        val upload: DraftAttachment? = when {
            // A local file takes precedence, so a file-backed attachment is stored by path even
            // when its uri is http(s).
            file != null ->
                LocalAttachmentUpload(
                    id = attachment.id,
                    label = mimeType,
                    kind = kind,
                    file = file.toString(),
                )
            attachment.uri.startsWith("http://") ||
                attachment.uri.startsWith("https://") ->
                RemoteAttachmentUpload(
                    id = attachment.id,
                    label = mimeType,
                    kind = kind,
                    url = attachment.uri,
                )
            else -> null
        }
        if (upload != null) {
            draftStore.addAttachment(draftId, upload, timestamp)
        }
    }
    // The baseline is every current id, including attachments skipped below, so a skipped
    // attachment is not retried on the next sync unless its id leaves and re-enters the list.
    return localAttachmentIds
}

internal fun attachmentKindForMimeType(mimeType: String): DraftAttachmentKind = when {
    // Checked before the image/ prefix, otherwise GIFs would fall into IMAGE. Matching is exact
    // and case-sensitive.
    mimeType == "image/gif" -> DraftAttachmentKind.GIF
    mimeType.startsWith("image/") -> DraftAttachmentKind.IMAGE
    mimeType.startsWith("video/") -> DraftAttachmentKind.VIDEO
    mimeType == "text/vcard" || mimeType == "text/x-vcard" -> DraftAttachmentKind.CONTACT
    else -> DraftAttachmentKind.OTHER
}
