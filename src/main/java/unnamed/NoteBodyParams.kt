/*
 * Holds a note id, body text and mention flag, printed under the name Params.
 */
package unnamed

data class NoteBodyParams(
    val noteId: String,
    val body: String,
    val hasMentions: Boolean,
) {
    override fun toString(): String = "Params(noteId=$noteId, body=$body, hasMentions=$hasMentions)"
}
