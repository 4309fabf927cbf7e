package unnamed

/**
 * Gives a comment's String id its own type.
 */
@JvmInline
value class CommentId(val value: String)
