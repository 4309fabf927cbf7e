package unnamed

/**
 * A thread comment was long-pressed: its actions sheet is to be shown. Written from its one caller
 * (ActivityCommentsFragment), as it stands nowhere.
 */
data class ShowCommentInteractionDialog(
    val commentId: String
)
