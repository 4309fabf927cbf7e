/*
 * Represents a comment item tied to an activity, holding user, type and level along with optional
 * timestamps kept as strings. The sender, comment, activity and conversation ids implement
 * CommentItem.
 */
package unnamed

data class CommentOnActivity(
    override val id: String,
    val userId: String,
    val type: TokenCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers4,
    override val senderUserId: String?,
    override val commentId: String?,
    override val activityId: String?,
    override val conversationId: String?,
) : CommentItem {

  /**
   * Runs id and userId through formatting helpers, and also the comment, activity and conversation
   * ids when they are non-null; null ids print as null.
   */
  override fun toString(): String =
      "CommentOnActivity(id=${id.format()}, userId=${userId.toStringImpl()}, type=$type, readAt=$readAt, openedAt=$openedAt, deletedAt=$deletedAt, createdAt=$createdAt, updatedAt=$updatedAt, level=$level, senderUserId=$senderUserId, commentId=${commentId?.formatCommentId()}, activityId=${activityId?.formatActivityId()}, conversationId=${conversationId?.formatConversationId()})"
}
