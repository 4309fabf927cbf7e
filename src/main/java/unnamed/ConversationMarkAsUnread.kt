/*
 * Typed result: __typename plus nullable not-found and unexpected-error branches.
 */
package unnamed

data class ConversationMarkAsUnread(
  val __typename: String,
  val onConversationNotFoundError: ConversationIdResult?,
  val onUnexpectedError: OnUnexpectedError?,
)
