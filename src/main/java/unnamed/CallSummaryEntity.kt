/*
 * Holds an activity id and an optional title, exposed as plain Java fields.
 */
package unnamed

data class CallSummaryEntity(
  @JvmField
  val activityId: String,
  @JvmField
  val title: String?
)
