package unnamed

/**
 * Action that marks a call as not spam.
 */
data class MarkNotSpam(
  val callId: String,
  val phoneNumber: String,
) : CallListAction
