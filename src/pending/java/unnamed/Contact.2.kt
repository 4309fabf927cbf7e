package unnamed

/**
 * Only id is required. Name fields and initials may each be null.
 */
internal data class Contact(
    val id: String,
    val displayName: String?,
    val firstName: String?,
    val initials: String?,
)
