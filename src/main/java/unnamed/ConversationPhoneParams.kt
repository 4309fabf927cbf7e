/*
 * Value pair of conversation id and phone number; toString prints it as Params.
 */
package unnamed

public data class ConversationPhoneParams(
  public val conversationId: String,
  public val phoneNumber: String,
) {
  override fun toString(): String = "Params(conversationId=$conversationId, phoneNumber=$phoneNumber)"
}
