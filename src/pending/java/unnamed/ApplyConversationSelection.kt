/*
 * Selection value carrying the set of chosen conversation strings to apply.
 */
package unnamed

data class ApplyConversationSelection(
  val selectedConversations: Set<String>,
) : ConversationSelection
