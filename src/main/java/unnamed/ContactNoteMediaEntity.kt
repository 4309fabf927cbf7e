package unnamed

/** One row of `contact_note_media`: a file attached to a note on a contact. */
data class ContactNoteMediaEntity(
    @JvmField
    val id: String,
    @JvmField
    val noteId: String,
    @JvmField
    val name: String,
    @JvmField
    val type: String,
    @JvmField
    val url: String
)
