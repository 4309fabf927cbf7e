/*
 * A ConversationSelection variant that carries a new description string.
 */
package unnamed

data class ChangeDescription(val description: String) : ConversationSelection
