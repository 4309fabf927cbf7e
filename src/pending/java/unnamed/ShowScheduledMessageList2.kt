package unnamed

data class ShowScheduledMessageList2(
    val conversationId: String
) : ConversationScreenEvent {
    /**
     * The id is passed through ConversationIdFormatter instead of being printed raw.
     */
    override fun toString(): String {
        return "ShowScheduledMessageList(conversationId=" + ConversationIdFormatter.format(this.conversationId) + ")"
    }
}
