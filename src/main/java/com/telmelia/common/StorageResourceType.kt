package com.telmelia.common

/**
 * The kind of resource a file is stored as; [value] is its path segment in the storage service's
 * `resource/{resourceType}` upload.
 */
enum class StorageResourceType(val value: String) {
    FILE("file"),
    /** Recorded greetings (SaveVoicemailUseCase); no file in the tree gives the segment, "workflow" follows the name. */
    WORKFLOW("workflow"),
    /** Media sent in messages (GetAttachmentUploadUrlsUseCase); no file in the tree gives the segment, "message" follows the name. */
    MESSAGE_MEDIA("message"),
}
