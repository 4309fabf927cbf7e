/*
 * Openable action for toggling a reaction on a note, holding the emoji, the viewer's existing
 * reaction id if any, and whether the viewer has reacted.
 */
package unnamed

data class ToggleReaction(
    val noteId: String,
    val emoji: String,
    val viewerReactionId: String?,
    val hasReacted: Boolean,
) : Openable {
    /**
     * Folds noteId, emoji and hasReacted through the StringUtils helpers, then adds
     * viewerReactionId's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        val result = StringUtils.addBooleanHash(StringUtils.addHash(noteId.hashCode() * 31, 31, emoji), 31, hasReacted)
        return result + (viewerReactionId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ToggleReaction(noteId=$noteId, emoji=$emoji, hasReacted=$hasReacted, viewerReactionId=$viewerReactionId)"
    }
}
