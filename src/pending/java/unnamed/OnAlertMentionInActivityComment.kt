package unnamed

/**
 * comment may be null, so a mention can arrive without its comment.
 */
data class OnAlertMentionInActivityComment(
  @JvmField val id: String,
  @JvmField val comment: Comment2?,
)
