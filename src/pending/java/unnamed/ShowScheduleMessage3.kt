/*
 * Requests scheduling a message with body and media in a conversation.
 */
package unnamed

data class ShowScheduleMessage(
    val conversationId: ConversationId,
    val recipientPhoneNumber: PhoneNumber?,
    val body: String,
    val attachments: List<MediaItem>,
) : ActivityAction
