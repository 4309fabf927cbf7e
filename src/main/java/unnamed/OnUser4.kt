package unnamed

/**
 * A user
 */
public data class OnUser4(
  val __typename: String,
  val displayName: String,
  val userAvatar: UserAvatar2
) {
  /**
   * toString drops the 4 suffix and prints the name OnUser.
   */
  override fun toString(): String =
    "OnUser(__typename=$__typename, displayName=$displayName, userAvatar=$userAvatar)"
}
