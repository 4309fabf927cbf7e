/*
 * Parameters for sending a message with attachments into an existing conversation.
 */
package unnamed

data class ForExistingConversation(
  override val conversationId: ConversationId,
  override val messageBody: String,
  override val attachments: List<MediaItem2>,
) : SendMessageParams
