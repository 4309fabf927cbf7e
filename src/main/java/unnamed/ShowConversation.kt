package unnamed

/**
 * Shows a conversation.
 *
 * @property id The ID of the conversation to show
 */
data class ShowConversation(val id: ConversationId) : CallRequest, Event2
