/*
 * Records how many members a conversation has, keyed by conversation id.
 */
package unnamed

data class ConversationMembersCount(
    val conversationId: String,
    val count: Int
) {
    override fun toString(): String =
        "ConversationDirectMembersCount(conversationId=$conversationId, count=$count)"
}
