/*
 * Holds a typename, a display name and a UserAvatar2, all exposed as JVM fields.
 */
package unnamed

/**
 * A user
 */
public data class OnUser4(
  @JvmField val __typename: String,
  @JvmField val displayName: String,
  @JvmField val userAvatar: UserAvatar2
) {
  /**
   * Labels the output OnUser rather than the class name.
   */
  override fun toString(): String =
    "OnUser(__typename=$__typename, displayName=$displayName, userAvatar=$userAvatar)"
}
