/*
 * Pairs an activity id with a label id, compared by value.
 */
package unnamed

data class ActivityCallLabelApiEntity(val activityId: String, val labelId: String)
