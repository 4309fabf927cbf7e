package unnamed

/**
 * The reaction of an AlertReactionOnActivity alert (`reaction { id body activityReactionAuthor: author { ... } activity
 * { __typename id ...AlertActivity } }` of the Alerts query), as ActivityCommentAdapter reads
 * it.
 */
data class AlertPageSourceG(
    @JvmField val id: String,
    @JvmField val body: String,
    @JvmField val activityReactionAuthor: UserReactionAuthor?,
    @JvmField val activity: ActivityRecord,
)
