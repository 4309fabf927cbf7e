/*
 * An edit action naming a user; the hash is 31 times the userId hash plus the displayName hash.
 */
package unnamed

data class AssignToUser(
  val userId: String,
  val displayName: String
) : EditAction {
  override fun hashCode() = 31 * userId.hashCode() + displayName.hashCode()

  override fun toString() =
      "AssignToUser(userId=$userId, displayName=$displayName)"
}
