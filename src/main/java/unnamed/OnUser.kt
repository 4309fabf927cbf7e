package unnamed

/**
 * User summary where only pictureUrl may be null.
 */
data class OnUser(
  val id: String,
  val displayName: String,
  val initials: String,
  val pictureUrl: String?
)
