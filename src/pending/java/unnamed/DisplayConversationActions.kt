/*
 * ConversationAction value wrapping a list of StarredAction; equality compares the whole list.
 */
package unnamed

internal data class DisplayConversationActions(
  val actions: List<StarredAction>
) : ConversationAction
