package unnamed

data class DisplayConversation2(
    override val conversationId: String,
) : UiEvent4 {
    /**
     * The id goes through formatConversationId instead of being printed raw.
     */
    override fun toString() = "DisplayConversation(conversationId=${conversationId.formatConversationId()})"
}
