/*
 * Count of direct members for the conversation with the given id.
 */
package unnamed

data class ConversationDirectMembersCountApiEntity(
    val conversationId: String,
    val count: Int,
)
