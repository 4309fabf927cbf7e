package unnamed

/**
 * __typename carries the response type name; each on* field is one possible outcome and may be
 * null.
 */
data class ConversationPin(
  val __typename: String,
  val onConversationPinSuccess: ConversationPinSuccess?,
  val onConversationNotFoundError: ConversationId2?,
  val onConversationPinInputError: ConversationPinInputError?,
  val onPinLimitExceededError: OnPinLimitExceededError?,
  val onUnexpectedError: UnexpectedError2?
)
