package unnamed

/** A response object that UserCountSerializer reads: the overdue task count of a user. */
data class UserCount(
    @JvmField val userId: String,
    @JvmField val count: Int,
)
