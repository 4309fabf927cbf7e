/*
 * Wraps a conversation's string id, and toString labels it Conversation.
 */
package unnamed

data class ConversationId(@JvmField val id: String) {
    override fun toString(): String = "Conversation(id=$id)"
}
