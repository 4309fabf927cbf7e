/*
 * A reaction item holding one emoji string, printed as Emoji.
 */
package unnamed

data class EmojiItem(val emoji: String) : ReactionItem {
    override fun toString(): String = "Emoji(emoji=$emoji)"
}
