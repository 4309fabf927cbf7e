package unnamed

/** The actions sheet's event to show who reacted to the activity [activityId]. */
data class OpenReactionParticipants(val activityId: String) : ActivityAction
