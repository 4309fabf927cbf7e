/*
 * Carries an alert mention's id and its optional comment.
 */
package unnamed

data class OnAlertMentionInActivityComment(
  val id: String,
  val comment: Comment2?,
)
