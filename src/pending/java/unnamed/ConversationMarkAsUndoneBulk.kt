package unnamed

/**
 * Only __typename is always present; either error field may be null.
 */
data class ConversationMarkAsUndoneBulk(
  val __typename: String,
  val onConversationMarkAsUndoneBulkInputError: ConversationMarkAsUndoneBulkInputError?,
  val onUnexpectedError: OnUnexpectedError?,
)
