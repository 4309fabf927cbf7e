/*
 * Immutable chat state with an avatar, an unread count and two flags; isLoaded reports
 * fullyLoaded, and toString labels it State.
 */
package unnamed

data class AvatarUnreadState(
    val avatar: CallAvatar,
    val unreadCount: Int,
    val hideStatus: Boolean,
    val fullyLoaded: Boolean,
) : ChatStateContract {
    override val isLoaded: Boolean
        get() = fullyLoaded

    override fun toString(): String =
        "State(avatar=$avatar, unreadCount=$unreadCount, hideStatus=$hideStatus, isFullyLoaded=$fullyLoaded)"
}
