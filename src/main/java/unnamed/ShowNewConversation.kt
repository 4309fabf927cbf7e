/*
 * Selector input carrying a number and search text for a new conversation.
 */
package unnamed

data class ShowNewConversation(val number: String, val searchText: String) : SelectorInput {
  override fun toString(): String = "ShowNewConversation(number=$number, searchText=$searchText)"
}
