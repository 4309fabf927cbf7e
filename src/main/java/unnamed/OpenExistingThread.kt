package unnamed

/**
 * The actions sheet's event to open the internal thread of the activity [activityId]. A legacy
 * thread is named by its activity's id ([threadId], the route quo://activityThread/{id}).
 */
data class OpenExistingThread(val activityId: String) {
    val threadId: String get() = activityId
}
