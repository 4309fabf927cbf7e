package unnamed

/**
 * Plain value pair; both id and displayName are non-null.
 */
data class DeletedBy(
    val id: String,
    val displayName: String,
)
