package unnamed

/**
 * A thread comment was long-pressed: its actions sheet is to be shown, for its one caller
 * (ActivityCommentsFragment).
 */
data class ShowCommentInteractionDialog(
    val commentId: String
)
