/*
 * Holds one note id and prints it under the label Params.
 */
package unnamed

data class NoteIdParams(
    val noteId: String
) {
    override fun toString(): String {
        return "Params(noteId=$noteId)"
    }
}
