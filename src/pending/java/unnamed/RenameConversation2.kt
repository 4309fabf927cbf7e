/*
 * Conversation action pairing a conversation id with the new name.
 */
package unnamed

data class RenameConversation2(
    val conversationId: String,
    val name: String,
) : ConversationAction3
