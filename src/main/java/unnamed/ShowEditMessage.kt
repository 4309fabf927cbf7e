/*
 * Edit-message event naming the message and its conversation by their IDs.
 */
package unnamed

data class ShowEditMessage(
    val messageId: MessageId,
    val conversationId: ConversationId,
) : EditMessageEvent
