package unnamed

/**
 * An activity thread's comment fields as CommentsAdapter reads them (`commentCount resolutionStatus { ... } comments(first,
 * after, last, before) { ... }`, GraphQlFieldDefinitions3's commentsFieldSelections): the count, the resolution status
 * (ResolvedStatusAdapter's, nullable) and the comments connection (ConnectionAdapter4's CommentsConnection).
 */
data class CommentsData(
    @JvmField val commentCount: Int,
    @JvmField val resolutionStatus: ResolutionStatus?,
    @JvmField val comments: CommentsConnection,
)
