package unnamed

public data class ConversationNode(
    public val id: String,
    public val unreadActivityCount: Int,
    public val participants: List<*>,
    public val mostRecentActivity: MostRecentActivity?
) {
    /**
     * The text uses the prefix "Node", not the class name.
     */
    override fun toString(): String =
        "Node(id=$id, unreadActivityCount=$unreadActivityCount, participants=$participants, mostRecentActivity=$mostRecentActivity)"
}
