/*
 * Carries a note id and a reaction body as an immutable value.
 */
package unnamed

data class ContactNoteAddReactionInput(
    val noteId: String,
    val body: String
) {
    override fun toString(): String {
        return "ContactNoteAddReactionInput(noteId=$noteId, body=$body)"
    }
}
