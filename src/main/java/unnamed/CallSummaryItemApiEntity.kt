/*
 * Carries one call summary entry: an activity id, its text content and an integer position.
 */
package unnamed

data class CallSummaryItemApiEntity(
  val activityId: String,
  val content: String,
  val position: Int
)
