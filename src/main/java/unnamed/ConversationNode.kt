/*
 * Immutable record of one conversation: its id, unread count, an untyped participant list and an
 * optional latest activity; toString labels it Node.
 */
package unnamed

public data class ConversationNode(
    @JvmField public val id: String,
    @JvmField public val unreadActivityCount: Int,
    @JvmField public val participants: List<*>,
    @JvmField public val mostRecentActivity: MostRecentActivity?
) {
    override fun toString(): String =
        "Node(id=$id, unreadActivityCount=$unreadActivityCount, participants=$participants, mostRecentActivity=$mostRecentActivity)"
}
