package unnamed

/** A comment node with its comment info. */
data class CommentNode(@JvmField val __typename: String, @JvmField val id: String, @JvmField val commentInfo: CommentInfo) {
  /**
   * Prints as Node(...) rather than CommentNode, including the __typename value.
   */
  override fun toString(): String = "Node(__typename=$__typename, id=$id, commentInfo=$commentInfo)"
}
