/*
 * Describes a user with typename, id, names and an avatar without presence.
 */
package unnamed

data class User4(
  val __typename: String,
  val id: String,
  val firstName: String,
  val displayName: String,
  val userAvatarWithoutPresence: UserAvatarWithoutPresence,
) {
  /**
   * The printed form names the class User rather than User4.
   */
  override fun toString(): String =
      "User(__typename=${__typename}, id=$id, firstName=$firstName, displayName=$displayName, userAvatarWithoutPresence=$userAvatarWithoutPresence)"
}
