package unnamed

/** A response object that UserSummaryAdapter reads. */
data class LinkedBy(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
