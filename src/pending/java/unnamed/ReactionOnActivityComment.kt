/*
 * An internal CommentItem record that holds a user, a type, a level, an optional body, and
 * optional sender, comment, activity, conversation and reaction ids. All of its timestamps are
 * kept as nullable strings, not parsed values.
 */
package unnamed

internal data class ReactionOnActivityComment(
    override val id: CommentItemId,
    val userId: UserId,
    val type: TaskCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: FontFamilyFactory,
    override val senderUserId: String?,
    override val commentId: CommentId?,
    override val activityId: ActivityId?,
    override val conversationId: ConversationId?,
    val reactionId: ReactionId?,
    val body: String?,
) : CommentItem
