/*
 * Pairs a conversation id with a phone number, both as plain strings.
 */
package unnamed

private data class Params(
  val conversationId: String,
  val phoneNumber: String,
)
