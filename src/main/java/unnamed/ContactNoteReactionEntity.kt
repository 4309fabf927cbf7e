package unnamed

/** One row of `contact_note_reaction`: a user's reaction to a note on a contact. */
data class ContactNoteReactionEntity(
    @JvmField
    val id: String,
    @JvmField
    val noteId: String,
    @JvmField
    val contactId: String,
    @JvmField
    val userId: String,
    @JvmField
    val body: String,
    @JvmField
    val createdAt: String,
    @JvmField
    val updatedAt: String
)
