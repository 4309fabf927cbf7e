package unnamed

/** The actions sheet's event to start an internal thread on the activity [activityId]. */
data class OpenNewThread(val activityId: String)
