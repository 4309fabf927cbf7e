/*
 * Holds one pin-conversation result as a type name plus five nullable outcome fields, one per
 * success or error variant.
 */
package unnamed

data class ConversationPin(
  @JvmField val __typename: String,
  @JvmField val onConversationPinSuccess: ConversationPinSuccess?,
  @JvmField val onConversationNotFoundError: ConversationId4?,
  @JvmField val onConversationPinInputError: ConversationPinInputError?,
  @JvmField val onPinLimitExceededError: OnPinLimitExceededError?,
  @JvmField val onUnexpectedError: UnexpectedError2?
)
