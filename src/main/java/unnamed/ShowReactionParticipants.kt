/*
 * An ActivityAction naming the ActivityId whose reaction participants should be shown.
 */
package unnamed

data class ShowReactionParticipants(
    val activityId: ActivityId
) : ActivityAction
