package unnamed

/**
 * An attachment of a direct message (`attachments { mimeType }` in LoadDirectConversations' document),
 * for its reader AttachmentAdapter, which MessageSerializer2 calls
 * (the build's Attachment is NamedUrlAdapter's name, url and mimeType).
 */
data class DirectMessageAttachment(
    @JvmField val mimeType: String?,
)
