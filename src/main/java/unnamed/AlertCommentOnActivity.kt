package unnamed

/**
 * The AlertCommentOnActivity kind of an alert (`... on AlertCommentOnActivity { id comment { __typename id ...AlertComment } }`
 * of the Alerts query), as CommentJsonAdapter reads it: the id and the nullable comment, Comment1 as TypenameIdAdapter5
 * reads it.
 */
data class AlertCommentOnActivity(
    @JvmField val id: String,
    @JvmField val comment: Comment1?,
)
