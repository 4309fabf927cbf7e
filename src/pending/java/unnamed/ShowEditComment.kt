package unnamed

data class ShowEditComment(
  val commentId: CommentId
) : ActionContext {
  /**
   * The hash comes only from commentId, the single field.
   */
  override fun hashCode() = commentId.hashCode()

  override fun toString() =
      "ShowEditComment(commentId=${commentId})"
}
