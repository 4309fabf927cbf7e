package com.telmelia.common

/**
 * The kind of resource a file is stored as; [value] is its path segment in the storage service's
 * `resource/{resourceType}` upload.
 */
enum class StorageResourceType(val value: String) {
    FILE("file"),
    /** Recorded greetings (SaveVoicemailUseCase); the segment "workflow" is a guess from the name. */
    WORKFLOW("workflow"),
    /** Media sent in messages (GetAttachmentUploadUrlsUseCase); the segment "message" is a guess from the name. */
    MESSAGE_MEDIA("message"),
}
