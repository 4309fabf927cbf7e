package unnamed

/**
 * As a data class, it compares and hashes both id and displayName.
 */
data class UnlinkedBy(
    val id: String,
    val displayName: String,
)
