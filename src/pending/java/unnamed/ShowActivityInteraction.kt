/*
 * Call summary holding an activity id; toString shows it through formatAsActivityId.
 */
package unnamed

data class ShowActivityInteraction(
    val activityId: String,
) : CallSummary {
    override fun toString(): String = "ShowActivityInteraction(activityId=${activityId.formatAsActivityId()})"
}
