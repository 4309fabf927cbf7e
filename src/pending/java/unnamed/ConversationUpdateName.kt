package unnamed

/**
 * All three outcome fields are nullable; check each one rather than assuming success.
 */
data class ConversationUpdateName(
  @JvmField val __typename: String,
  @JvmField val onConversationUpdateNameSuccess: RenamedConversation?,
  @JvmField val onConversationNotFoundError: ConversationNotFound?,
  @JvmField val onUnexpectedError: UnexpectedErrorReason?,
)
