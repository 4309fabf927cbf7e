package unnamed

/**
 * Parameters identifying a conversation.
 */
data class ConversationParams3(
    /**
     * Id of the conversation.
     */
    val conversationId: String
) {
    /**
     * Prints as Params(...) rather than the class name.
     */
    override fun toString() = "Params(conversationId=$conversationId)"
}
