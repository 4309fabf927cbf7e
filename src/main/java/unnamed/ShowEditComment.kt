package unnamed

/** The actions sheet's event to edit the thread comment [commentId]. */
data class ShowEditComment(
  val commentId: CommentId
) {
  /**
   * The hash comes only from commentId, the single field.
   */
  override fun hashCode() = commentId.hashCode()

  override fun toString() =
      "ShowEditComment(commentId=${commentId})"
}
