/*
 * GraphQL rename result: __typename plus one nullable field for each success or error outcome.
 */
package unnamed

data class ConversationUpdateName(
  val __typename: String,
  val onConversationUpdateNameSuccess: RenamedConversation?,
  val onConversationNotFoundError: ConversationNotFound?,
  val onUnexpectedError: UnexpectedErrorReason?,
)
