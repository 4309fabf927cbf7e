/*
 * Holds a conversation id, optional name and participant list, printed as Conversation.
 */
package unnamed

data class ConversationSummary(
	val id: String,
	val name: String?,
	val participants: ArrayList<Any>
) {
	override fun toString(): String = "Conversation(id=$id, name=$name, participants=$participants)"
}
