package unnamed

/**
 * One note of a contact in the format the APIs use, with its media and reactions; the contact
 * repository also builds one for a note written locally before the request is sent.
 */
data class ContactNoteApiEntity(
    val id: String,
    val contactId: String,
    val text: String,
    val userId: String,
    /** The enrichment as stored, already in its local JSON form. */
    val enrichment: String?,
    val isPrivate: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val media: List<MediaItemApiEntity>,
    val reactions: List<ContactNoteReactionEntity>,
)
