/*
 * Pairs a channel id with its unread conversation count, printed as PhoneChannel.
 */
package unnamed

data class PhoneChannel6(
    @JvmField val id: String,
    @JvmField val unreadConversationCount: Int
) {

    override fun toString(): String =
        "PhoneChannel(id=$id, unreadConversationCount=$unreadConversationCount)"
}
