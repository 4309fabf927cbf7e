/*
 * Holds a __typename plus two nullable error variants, one typed as ConversationPinInputError.
 */
package unnamed

data class ConversationMarkAsUndoneBulk(
  @JvmField val __typename: String,
  @JvmField val onConversationMarkAsUndoneBulkInputError: ConversationPinInputError?,
  @JvmField val onUnexpectedError: UnexpectedError2?,
)
