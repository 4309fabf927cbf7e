package unnamed

data class UserAvatar3(
  /** The name of the GraphQL type */
  @JvmField public val typename: String,
  @JvmField public val avatar: UserAvatar2,
) {
  /**
   * Prints the names User and userAvatar, not this class's own.
   */
  override fun toString(): String = "User(__typename=$typename, userAvatar=$avatar)"
}
