/*
 * Use-case parameters for one comment; toString prints every field under the shorter name Params.
 */
package unnamed

data class CommentParams(
    val commentId: CommentId,
    val activityId: ActivityId,
    val body: String,
    val attachments: List<String>,
) : UseCaseParams {
    override fun toString(): String =
        "Params(commentId=$commentId, activityId=$activityId, body=$body, attachments=$attachments)"
}
