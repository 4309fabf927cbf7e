package unnamed

/**
 * Only pictureUrl may be null; id, name and initials are required.
 */
data class OnSystemUser(
    val id: String,
    val name: String,
    val initials: String,
    val pictureUrl: String?,
)
