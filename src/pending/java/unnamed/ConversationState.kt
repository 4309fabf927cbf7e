package unnamed

/**
 * Private to this file; account and visibleConversation may each be null.
 */
private data class State(
  val account: Account?,
  val visibleConversation: ConversationId?,
)
