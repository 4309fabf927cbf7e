/*
 * Pair of note and reaction ids, which toString labels Params rather than using the class name.
 */
package unnamed

data class ReactionParams(
    val noteId: String,
    val reactionId: String,
) {
    override fun toString(): String {
        return "Params(noteId=$noteId, reactionId=$reactionId)"
    }
}
