/*
 * Describes a mention in an activity comment: the mentioned user, a type and a level, timestamps
 * kept as strings, and optional sender, comment, activity and conversation ids. Eight of its
 * fields implement CommentItem.
 */
package unnamed

data class MentionInActivityComment(
    override val id: String,
    val userId: String,
    val type: TaskCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: FontFamilyFactory,
    override val senderUserId: String?,
    override val commentId: String?,
    override val activityId: String?,
    override val conversationId: String?,
) : CommentItem {
    /**
     * Ids go through their formatters. The optional ones are formatted only when non-null and
     * otherwise print as null. senderUserId prints as it is, unlike userId.
     */
    override fun toString(): String =
        "MentionInActivityComment(id=${IdFormatter.format(id)}, userId=${UserIdFormatter.format(userId)}, type=$type, " +
                "readAt=$readAt, openedAt=$openedAt, deletedAt=$deletedAt, createdAt=$createdAt, updatedAt=$updatedAt, " +
                "level=$level, senderUserId=$senderUserId, commentId=${commentId?.let { CommentIdFormatter.format(it) }}, " +
                "activityId=${activityId?.let { ActivityIdFormatter.format(it) }}, " +
                "conversationId=${conversationId?.let { ConversationIds.format(it) }})"
}
