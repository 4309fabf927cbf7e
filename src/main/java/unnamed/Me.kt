package unnamed

/**
 * Properties for the current user.
 *
 * @param id A unique identifier for the current user.
 * @param pictureUrl URL of the current user's profile picture, if it exists.
 * @param initials User's initials.
 * @param displayName User's display name.
 */
data class Me(
  val id: String,
  val pictureUrl: String?,
  val initials: String,
  val displayName: String,
)
