/*
 * One conversation node: its type name, id, optional name, scheduled-pending and unread counts,
 * spam and pinned flags, participants, latest activity, and viewer and typing state.
 */
package unnamed

data class ConversationNode2(
    @JvmField val typename: String,
    @JvmField val nodeId: String,
    @JvmField val name: String?,
    @JvmField val scheduledMessagePendingCount: Int,
    @JvmField val unreadActivityCount: Int,
    @JvmField val isLikelySpam: Boolean,
    @JvmField val isPinned: Boolean,
    @JvmField val participants: List<ConversationParticipant?>,
    @JvmField val mostRecentActivity: ActivityData2?,
    @JvmField val chatListViewersState: ChatListViewersState,
    @JvmField val chatListTypingState: TypingStateItem2,
) {
    /**
     * Printed as Node, with __typename and id as the keys.
     */
    override fun toString() =
        "Node(__typename=$typename, id=$nodeId, name=$name, scheduledMessagePendingCount=$scheduledMessagePendingCount, " +
            "unreadActivityCount=$unreadActivityCount, isLikelySpam=$isLikelySpam, isPinned=$isPinned, " +
            "participants=$participants, mostRecentActivity=$mostRecentActivity, " +
            "chatListViewersState=$chatListViewersState, chatListTypingState=$chatListTypingState)"
}
