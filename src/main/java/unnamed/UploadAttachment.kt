package unnamed

/**
 * An attachment already uploaded to storage, as a note or message sends it: its id, file name,
 * MIME type and the storage url (null while it has none).
 */
data class UploadAttachment(
    val id: String,
    val name: String,
    val type: String,
    val url: String?,
)
