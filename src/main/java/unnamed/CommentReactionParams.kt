/*
 * Use-case parameters for an emoji reaction by a user on an activity, optionally scoped to a
 * comment.
 */
package unnamed

data class CommentReactionParams(
    val activityId: ActivityId,
    val commentId: CommentId?,
    val userId: UserId,
    val emoji: String,
) : UseCaseParams {

    override fun toString(): String =
        "Params(activityId=${activityId}, commentId=${commentId?.toString()}, userId=${userId}, emoji=$emoji)"
}
