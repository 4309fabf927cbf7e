/*
 * Conversation action naming one conversation by id, printed as ShowConversation.
 */
package unnamed

internal data class ShowConversation2(
    val conversationId: String
) : ConversationAction3 {
    override fun toString(): String = "ShowConversation(conversationId=$conversationId)"
}
