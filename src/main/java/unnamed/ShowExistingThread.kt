/*
 * An ActivityAction that carries only the id of the activity to show.
 */
package unnamed

internal data class ShowExistingThread(
    val activityId: ActivityId
): ActivityAction
