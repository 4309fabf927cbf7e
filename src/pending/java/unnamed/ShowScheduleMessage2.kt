/*
 * CallPickerAction carrying a conversation ID, recipient number, message body and attachments;
 * toString renders the ID through ConversationId3.formatConversationId.
 */
package unnamed

// OriginalName: ShowScheduleMessage
data class ShowScheduleMessage2(
  val conversationId: String,
  val recipientPhoneNumber: PhoneNumber8,
  val body: String,
  val attachments: List<String>,
) : CallPickerAction {
  override fun toString(): String = "ShowScheduleMessage(conversationId=${ConversationId3.formatConversationId(conversationId)}, recipientPhoneNumber=$recipientPhoneNumber, body=$body, attachments=$attachments)"
}
