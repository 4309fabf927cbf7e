/*
 * Holds one summary text, the activity id it belongs to, and its position.
 */
package unnamed

data class CallSummaryItem(
    val activityId: ActivityId,
    val content: String,
    val position: Int,
) {
    override fun toString() =
        "CallSummaryItem(activityId=$activityId, content=$content, position=$position)"
}
