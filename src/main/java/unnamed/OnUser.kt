/*
 * Data class of a user's id, display name, initials and optional picture URL.
 */
package unnamed

data class OnUser(
  @JvmField val id: String,
  @JvmField val displayName: String,
  @JvmField val initials: String,
  @JvmField val pictureUrl: String?
)
