/*
 * Bundles the state of one chat list row: title and subtitle, unread count, viewer names, flags
 * for spam, pinned, scheduled, done and draft, and the last activity time as a string.
 */
package unnamed

data class ChatListRowA11yContext(
    val title: TitleSegments,
    val subtitle: Subtitle,
    val unreadCount: Int,
    val viewerNames: ArrayList<Any>,
    val isPotentialSpam: Boolean,
    val isPinned: Boolean,
    val hasScheduledMessages: Boolean,
    val isDone: Boolean,
    val lastActivityTimestamp: String,
    val isDraft: Boolean,
) {
    /**
     * viewerNames is an ArrayList<Any>, so how it prints depends on each element's own toString.
     */
    override fun toString() = "ChatListRowA11yContext(title=$title, subtitle=$subtitle, unreadCount=$unreadCount, " +
            "viewerNames=$viewerNames, isPotentialSpam=$isPotentialSpam, isPinned=$isPinned, hasScheduledMessages=$hasScheduledMessages, " +
            "isDone=$isDone, lastActivityTimestamp=$lastActivityTimestamp, isDraft=$isDraft)"
}
