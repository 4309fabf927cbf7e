package unnamed

/** A response object that CommentsAdapter2 reads. */
data class ActivityThread(
    @JvmField val comments: CommentsConnection,
)
