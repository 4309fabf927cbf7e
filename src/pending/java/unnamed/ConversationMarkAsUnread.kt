package unnamed

/**
 * __typename names the returned type. Each on-field is non-null only when that type matches.
 */
data class ConversationMarkAsUnread(
  @JvmField val __typename: String,
  @JvmField val onConversationNotFoundError: OnConversationNotFoundError?,
  @JvmField val onUnexpectedError: OnUnexpectedError?,
)
