package unnamed

/**
 * Equality and hashing compare both id and displayName.
 */
data class UnassignedBy constructor(
    val id: String,
    val displayName: String,
)
