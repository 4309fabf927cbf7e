package unnamed

/**
 * Action to unblock the sender of a conversation.
 * @property conversationId The id of the conversation.
 */
data class UnblockSender(val conversationId: String) : ConversationAction
