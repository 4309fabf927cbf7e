/*
 * Pairs a conversation id with a phone number; printed as Params.
 */
package unnamed

data class ConversationPhoneParams3(
  val conversationId: String,
  val phoneNumber: String,
) {
  override fun toString(): String =
    "Params(conversationId=$conversationId, phoneNumber=$phoneNumber)"
}
