/*
 * Flat record that ties a user entity id and a phone number id to the user's email, role and name,
 * with groupId as the only nullable field.
 */
package unnamed

public data class PhoneNumberUserApiEntity(
  val userEntityId: String,
  val id: String,
  val phoneNumberId: String,
  val email: String,
  val groupId: String?,
  val role: String,
  val firstName: String,
  val lastName: String,
) {

  override fun toString(): String = "PhoneNumberUserApiEntity(userEntityId=$userEntityId, id=$id, " +
    "phoneNumberId=$phoneNumberId, email=$email, groupId=$groupId, role=$role, firstName=$firstName, " +
    "lastName=$lastName)"
}
