/*
 * Holds a note id and an emoji, and its toString prints them as Params.
 */
package unnamed

public data class NoteEmojiParams(
    public val noteId: String,
    public val emoji: String,
) {
    override fun toString(): String = "Params(noteId=$noteId, emoji=$emoji)"
}
