package unnamed

import com.telmelia.models.enrichment.Enrichment

/**
 * One note of a contact in the format the APIs use, with its media and reactions; the contact
 * repository also builds one for a note written locally before the request is sent.
 */
data class ContactNoteApiEntity(
    val id: String,
    val contactId: String,
    val body: String?,
    val userId: String?,
    val enrichment: Enrichment?,
    val isPrivate: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val media: List<MediaItemApiEntity>,
    val reactions: List<ContactNoteReactionEntity>,
)
