/*
 * Alert about a mention inside an activity: alert and user ids, a token category, a level, and
 * read, opened, deleted, created and updated times kept as nullable strings, plus optional sender,
 * activity and conversation links, several of them overriding ModelMarker members.
 */
package unnamed

data class MentionInActivity(
    override val id: AlertId,
    val userId: UserId,
    val type: TokenCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers4,
    override val senderUserId: String?,
    override val activityId: ActivityId?,
    override val conversationId: ConversationId?
) : ModelMarker {
    /**
     * Prints all twelve properties in declaration order; a null property shows as the text null,
     * because StringBuilder.append writes a null that way.
     */
    override fun toString(): String {
        return buildString {
            append("MentionInActivity(id=")
            append(id)
            append(", userId=")
            append(userId)
            append(", type=")
            append(type)
            append(", readAt=")
            append(readAt)
            append(", openedAt=")
            append(openedAt)
            append(", deletedAt=")
            append(deletedAt)
            append(", createdAt=")
            append(createdAt)
            append(", updatedAt=")
            append(updatedAt)
            append(", level=")
            append(level)
            append(", senderUserId=")
            append(senderUserId)
            append(", activityId=")
            append(activityId)
            append(", conversationId=")
            append(conversationId)
            append(")")
        }
    }
}
