package unnamed

/** A response object that TotalCountAdapter reads. */
data class TotalCountResult(
    @JvmField val totalCount: Int,
)
