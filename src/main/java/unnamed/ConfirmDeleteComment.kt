package unnamed

/** The actions sheet's event to ask before the thread comment [commentId] is deleted. */
data class ConfirmDeleteComment(val commentId: String) : ActivityAction
