package unnamed

/**
 * Properties for the current user.
 *
 * @param id A unique identifier for the current user.
 * @param pictureUrl URL of the current user's profile picture, if it exists.
 * @param initials User's initials.
 * @param displayName User's display name.
 * @param userGroups may be empty or hold null entries.
 */
data class Me(
  @JvmField val id: String,
  @JvmField val pictureUrl: String?,
  @JvmField val initials: String,
  @JvmField val displayName: String,
  val userGroups: List<UserGroup5?> = emptyList(),
)
