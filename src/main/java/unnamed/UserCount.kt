package unnamed

/** A response object that UserCountSerializer reads. */
data class UserCount(
    @JvmField val userId: String,
    @JvmField val count: Int,
)
