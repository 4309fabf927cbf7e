package unnamed

/**
 * An attachment of a direct message (`attachments { mimeType }` in LoadDirectConversations' document): written from
 * the document for its reader AttachmentAdapter, which MessageSerializer2 calls; the first commit's model of it stands
 * nowhere (the build's Attachment is NamedUrlAdapter's name, url and mimeType).
 */
data class DirectMessageAttachment(
    @JvmField val mimeType: String?,
)
