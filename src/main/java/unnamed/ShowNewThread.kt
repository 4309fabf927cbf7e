/*
 * Activity action asking for a new thread for the given activity id.
 */
package unnamed

data class ShowNewThread(
    val activityId: ActivityId,
) : ActivityAction
