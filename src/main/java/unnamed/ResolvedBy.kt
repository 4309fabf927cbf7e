package unnamed

/**
 * Only pictureUrl may be null; the other three fields are non-null strings.
 */
data class ResolvedBy(
    val id: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?
)
