/*
 * CommentAction that carries a comment id and an emoji; two actions are equal when both strings
 * match, and hashCode combines commentId first, then emoji.
 */
package unnamed

public class ToggleReaction2(public val commentId: String, public val emoji: String) :
    CommentAction {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToggleReaction2) return false

    if (commentId != other.commentId) return false
    if (emoji != other.emoji) return false

    return true
  }

  override fun hashCode(): Int {
    var result = commentId.hashCode()
    result = 31 * result + emoji.hashCode()
    return result
  }

  override fun toString(): String = "ToggleReaction(commentId=$commentId, emoji=$emoji)"
}
