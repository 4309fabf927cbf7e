package unnamed

/** One row of `contact_note_reaction`: a user's reaction to a note on a contact. */
data class ContactNoteReactionEntity(
    val id: String,
    val noteId: String,
    val contactId: String,
    val userId: String,
    val body: String,
    val createdAt: String,
    val updatedAt: String
)
