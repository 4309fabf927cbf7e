/*
 * Holds a user's role in an organization as a plain string.
 */
package unnamed

data class UserOrganization3(
    val role: String,
) {
  override fun toString(): String = "UserOrganization(role=$role)"
}
