/*
 * Pairs a conversation id with a flag saying whether its agent is enabled.
 */
package unnamed

data class ConversationAgentStatus(
    @JvmField
    val conversationId: String,
    @JvmField
    val agentEnabled: Boolean,
) {
    /**
     * Printed under the label ConversationAgentStatusEntity.
     */
    override fun toString(): String =
        "ConversationAgentStatusEntity(conversationId=$conversationId, agentEnabled=$agentEnabled)"
}
