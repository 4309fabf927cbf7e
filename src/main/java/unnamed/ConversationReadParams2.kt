/*
 * Carries a set of conversation ids and a target unread flag, printed as Params.
 */
package unnamed

data class ConversationReadParams2(
    val conversationIds: Set<String>,
    val targetIsUnread: Boolean
) {
    override fun toString(): String = "Params(conversationIds=$conversationIds, targetIsUnread=$targetIsUnread)"
}
