package com.telmelia.featurev2.conversationdrafts

/**
 * The kind of a conversation draft's attachment (DraftAttachment.getKind, DraftAttachmentMetadata's `kind`), as
 * DraftAttachmentMirror's attachmentKindForMimeType picks it from a MIME type: a GIF, another image, a video, a contact
 * card or anything else, the constants in the order that function tests
 * them. Stored by name (kotlinx-serialization's enum form).
 */
enum class DraftAttachmentKind {
    GIF,
    IMAGE,
    VIDEO,
    CONTACT,
    OTHER,
}
