/*
 * Pairs a conversation id with a target done flag, and its toString prints it under the name
 * Params.
 */
package unnamed

private data class ConversationDoneParams(val conversationId: String, val targetIsDone: Boolean) {

  override fun toString(): String = "Params(conversationId=$conversationId, targetIsDone=$targetIsDone)"
}
