package unnamed

/**
 * Equality compares id, display name and first name together.
 */
internal data class Owner(
  /** The user ID. */
  val id: String,
  /** The display name of the user. */
  val displayName: String,
  /** The first name of the user. */
  val firstName: String,
)
