package unnamed

/**
 * Pairs a conversation id with its activities; neither may be null.
 */
data class Conversation11(
  val id: String,
  val activities: Activities
)
