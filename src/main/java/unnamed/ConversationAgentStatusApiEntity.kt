/*
 * Pairs a conversation id with whether its agent is switched on.
 */
package unnamed

data class ConversationAgentStatusApiEntity(
    val conversationId: String,
    val agentEnabled: Boolean
)
