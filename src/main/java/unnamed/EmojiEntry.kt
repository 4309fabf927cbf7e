package unnamed

/** An emoji and its id. */
data class EmojiEntry(
    val id: String,
    val emoji: String,
) : CallAvatar {
    /**
     * Prints under the label Emoji rather than the class name EmojiEntry.
     */
    override fun toString(): String = "Emoji(id=$id, emoji=$emoji)"
}
