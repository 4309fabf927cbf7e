package unnamed

/**
 * title is nullable, so callers must handle a summary without a title.
 */
data class CallSummaryEntity(
  val activityId: String,
  val title: String?
)
