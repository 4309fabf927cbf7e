package unnamed

/**
 * Only id is required; display name, initials and picture may be null.
 */
data class Contact(
    val id: String,
    val displayName: String?,
    val initials: String?,
    val pictureUrl: String?,
)
