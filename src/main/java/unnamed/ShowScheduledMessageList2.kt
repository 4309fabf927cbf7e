package unnamed

data class ShowScheduledMessageList2(
    val conversationId: String
) : ConversationScreenEvent {
    /**
     * The id prints as ConversationId does (Conversation(id=...)) instead of raw.
     */
    override fun toString(): String {
        return "ShowScheduledMessageList(conversationId=" + ConversationId(this.conversationId) + ")"
    }
}

/** What the conversation screen's view model asks its screen to do. */
interface ConversationScreenEvent
