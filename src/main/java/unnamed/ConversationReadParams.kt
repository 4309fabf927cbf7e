/*
 * Pairs a conversation id with its unread flag; toString shortens the class name.
 */
package unnamed

internal data class ConversationReadParams(
    val conversationId: String,
    val isCurrentlyUnread: Boolean,
) {
    override fun toString(): String =
        "Params(conversationId=$conversationId, isCurrentlyUnread=$isCurrentlyUnread)"
}
