package unnamed

/**
 * participants may hold null entries; name and mostRecentActivity may be null.
 */
data class ConversationNode2(
    val typename: String,
    val nodeId: String,
    val name: String?,
    val scheduledMessagePendingCount: Int,
    val unreadActivityCount: Int,
    val isLikelySpam: Boolean,
    val isPinned: Boolean,
    val participants: List<String?>,
    val mostRecentActivity: ActivityData2?,
    val chatListViewersState: ChatListViewersState,
    val chatListTypingState: TypingStateItem,
) {
    /**
     * toString uses the label Node and prints typename under the key __typename.
     */
    override fun toString() =
        "Node(__typename=$typename, id=$nodeId, name=$name, scheduledMessagePendingCount=$scheduledMessagePendingCount, " +
            "unreadActivityCount=$unreadActivityCount, isLikelySpam=$isLikelySpam, isPinned=$isPinned, " +
            "participants=$participants, mostRecentActivity=$mostRecentActivity, " +
            "chatListViewersState=$chatListViewersState, chatListTypingState=$chatListTypingState)"
}
