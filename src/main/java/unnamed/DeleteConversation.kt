/*
 * A conversation action that asks to delete the conversation with the given id.
 */
package unnamed

data class DeleteConversation(val conversationId: String) : ConversationAction2
