package unnamed

/** This is what wraps the [CommentModel]. */
data class CommentWrapper(val comment: CommentModel) {
  /**
   * Prints as Comment(...) rather than CommentWrapper, nesting the comment's own text.
   */
  override fun toString(): String = "Comment(comment=$comment)"
}
