/*
 * A user's id, display name, first name and initials, all non-null; toString labels it User.
 */
package unnamed

data class User7(
  val id: String,
  val displayName: String,
  val firstName: String,
  val initials: String
) {
  override fun toString(): String =
      "User(id=$id, displayName=$displayName, firstName=$firstName, initials=$initials)"
}
