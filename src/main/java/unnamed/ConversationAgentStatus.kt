package unnamed

data class ConversationAgentStatus(
    val conversationId: String,
    val agentEnabled: Boolean,
) {
    /**
     * Prints under the label ConversationAgentStatusEntity, not the class name, so logs show that
     * name.
     */
    override fun toString(): String =
        "ConversationAgentStatusEntity(conversationId=$conversationId, agentEnabled=$agentEnabled)"
}
