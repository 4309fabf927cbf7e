package unnamed

/**
 * A LoadDirectConversations node, `node { id unreadActivityCount participants { ... } mostRecentActivity { ... } }`
 * (the LoadDirectConversations document).
 */
data class DirectConversationNode(
    @JvmField val id: String,
    @JvmField val unreadActivityCount: Int,
    @JvmField val participants: List<DirectConversationParticipant>,
    @JvmField val mostRecentActivity: DirectConversationActivity?,
)
