package unnamed

data class DisplayConversation2(
    val conversationId: String,
) {
    /**
     * The id is printed as a ConversationId instead of being printed raw.
     */
    override fun toString() = "DisplayConversation(conversationId=${ConversationId(conversationId)})"
}
