/*
 * Wraps one emoji string as an InboxEmojiValue, printed under the Inbox label.
 */
package unnamed

data class InboxEmoji(
    val emoji: String
) : InboxEmojiValue {
    override fun toString(): String {
        return "Inbox(emoji=$emoji)"
    }
}
