/*
 * An action that carries the id of a direct conversation to show.
 */
package unnamed

data class ShowDirectConversation(val conversationId: String) : ConversationAction
