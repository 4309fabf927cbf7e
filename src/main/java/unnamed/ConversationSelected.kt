/*
 * An edit action that carries a conversation id and an optional activity id.
 */
package unnamed

data class ConversationSelected(
    val conversationId: String,
    val activityId: String?,
) : EditAction {
    override fun toString(): String =
        "OpenConversation(conversationId=$conversationId, activityId=$activityId)"
}
