package unnamed

/**
 * One content entry of an activity, with an integer position.
 */
data class CallSummaryItemEntity(
    val activityId: String,
    val content: String,
    val position: Int
)
