/*
 * User record tied to one PhoneNumberId, with groupId as the only nullable field.
 */
package unnamed

public data class UserProfile2(
  val id: UserId,
  val email: String,
  val groupId: String?,
  val role: String,
  val firstName: String,
  val lastName: String,
  val phoneNumberId: PhoneNumberId,
) {

  /**
   * Prints with the prefix User, not the class name.
   */
  override fun toString(): String = "User(id=$id, email=$email, groupId=$groupId, " +
    "role=$role, firstName=$firstName, lastName=$lastName, phoneNumberId=${phoneNumberId})"
}
