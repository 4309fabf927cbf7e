/*
 * Holds one transcript line of an activity: its text, two optional ids, and its start and end
 * times in seconds.
 */
package unnamed

internal data class CallTranscriptDialogItemEntity(
    @JvmField
    val activityId: String,
    @JvmField
    val identifier: String?,
    @JvmField
    val userId: String?,
    @JvmField
    val content: String,
    @JvmField
    val startTimeInSeconds: Double,
    @JvmField
    val endTimeInSeconds: Double,
)
