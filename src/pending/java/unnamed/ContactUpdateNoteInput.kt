package unnamed

/**
 * mediaUris takes the value Absent when no argument is given.
 */
data class ContactUpdateNoteInput(
    val noteId: String,
    val body: ComposeHelpers3,
    val mediaUris: ComposeHelpers3 = Absent
) {
}
