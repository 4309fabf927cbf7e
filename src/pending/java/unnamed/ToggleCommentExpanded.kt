package unnamed

/**
 * A CommentAction that carries only the id of the target comment.
 */
data class ToggleCommentExpanded(
    val commentId: String
) : CommentAction {
    override fun toString(): String {
        return "ToggleCommentExpanded(commentId=$commentId)"
    }
}
