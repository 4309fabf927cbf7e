/*
 * Pairs an activity id, exposed as a plain field, with a Double duration.
 */
package unnamed

data class CallTranscriptEntity(
    @JvmField
    val activityId: String,
    val duration: Double
)
