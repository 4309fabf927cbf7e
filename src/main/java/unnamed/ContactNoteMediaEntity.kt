package unnamed

/** One row of `contact_note_media`: a file attached to a note on a contact. */
data class ContactNoteMediaEntity(
    val id: String,
    val noteId: String,
    val name: String,
    val type: String,
    val url: String
)
