/*
 * Pairs a user id with the name displayed for that user.
 */
package unnamed

public data class UserIdentity2(
  public val id: String,
  public val displayName: String,
) {
  override fun toString(): String = "User(id=$id, displayName=$displayName)"
}
