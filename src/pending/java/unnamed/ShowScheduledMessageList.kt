/*
 * Conversation list action carrying the id of the conversation whose scheduled messages are shown.
 */
package unnamed

internal data class ShowScheduledMessageList(val conversationId: ConversationId) : ConversationListAction
