package unnamed

/**
 * A comment alert kind of the Alerts query (`id comment { __typename id ...AlertComment }`), as IdCommentAdapter reads
 * it: the id and the nullable comment.
 */
data class IdComment(
    @JvmField val id: String,
    @JvmField val comment: AlertComment3?,
)
