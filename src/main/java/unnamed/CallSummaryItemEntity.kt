/*
 * Stores content for an activity id at a position; @JvmField exposes each property to Java as a
 * plain field.
 */
package unnamed

data class CallSummaryItemEntity(
    @JvmField
    val activityId: String,
    @JvmField
    val content: String,
    @JvmField
    val position: Int
)
