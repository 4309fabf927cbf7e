package unnamed

/**
 * Pairs an id with a non-null display name.
 */
data class ReopenedBy(
    val id: String,
    val displayName: String,
)
