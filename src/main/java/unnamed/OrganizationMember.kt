package unnamed

import java.util.ArrayList

data class OrganizationMember(
  val id: String,
  val orgId: String?,
  val role: TaggedString,
  val title: String?,
  val email: String?,
  val firstName: String?,
  val lastName: String?,
  val pictureUrl: String?,
  val status: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val directNumber: PhoneNumberValue?,
  val directNumberId: String?,
  val phoneNumbers: ArrayList<PhoneNumber5>,
) {
  /**
   * Builds a new list on each access, in phoneNumbers order. Changing it does not affect
   * phoneNumbers. A number without a value is left out.
   */
  val phoneNumberStrings: ArrayList<String> get() = ArrayList(phoneNumbers.mapNotNull { it.number?.value })

  /**
   * Only id goes through MemberIdFormat. Every other field prints as is, with null shown as
   * "null".
   */
  override fun toString(): String =
    "Member(id=${MemberIdFormat.format(id)}, orgId=$orgId, role=$role, title=$title, email=$email, " +
      "firstName=$firstName, lastName=$lastName, pictureUrl=$pictureUrl, status=$status, " +
      "createdAt=$createdAt, updatedAt=$updatedAt, directNumber=$directNumber, " +
      "directNumberId=$directNumberId, phoneNumbers=$phoneNumbers)"
}
