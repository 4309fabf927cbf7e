package unnamed

/**
 * One transcript line of an activity, with start and end times in seconds.
 */
internal data class CallTranscriptDialogItemEntity(
    val activityId: String,
    val identifier: String?,
    val userId: String?,
    val content: String,
    val startTimeInSeconds: Double,
    val endTimeInSeconds: Double,
)
