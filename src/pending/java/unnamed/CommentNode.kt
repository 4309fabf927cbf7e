package unnamed

/** A comment node with its comment info. */
data class CommentNode(val __typename: String, val id: String, val commentInfo: CommentInfo) {
  /**
   * Prints as Node(...) rather than CommentNode, including the __typename value.
   */
  override fun toString(): String = "Node(__typename=$__typename, id=$id, commentInfo=$commentInfo)"
}
