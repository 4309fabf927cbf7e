/*
 * Pairs a possibly null phone number with whether that conversation is blocked, and compares them
 * by value.
 */
package unnamed

data class SelectedConversation(
  val phoneNumber: String?,
  val isBlocked: Boolean,
)
