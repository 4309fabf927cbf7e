/*
 * Describes the input for creating a contact. It has four optional fields for first name, last
 * name, company and role, plus picture URL and source. It compares by content: equals, hashCode
 * and toString all cover the same six fields in the same order, so equal inputs hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class ContactCreateInput(
  val firstName: Optional<String?>,
  val lastName: Optional<String?>,
  val company: Optional<String?>,
  val role: Optional<String?>,
) {
  /**
   * This is not a constructor parameter, so every instance holds Absent here and in source, yet
   * both still take part in equality and hashing.
   */
  val pictureUrl: Optional<String?> = Optional.Absent

  val source: Optional<String> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactCreateInput) return false
    return firstName == other.firstName &&
      lastName == other.lastName &&
      company == other.company &&
      role == other.role &&
      pictureUrl == other.pictureUrl &&
      source == other.source
  }

  /**
   * The fields are folded in the same order as equals with the usual 31 multiplier, and Int
   * overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + company.hashCode()
    result = 31 * result + role.hashCode()
    result = 31 * result + pictureUrl.hashCode()
    result = 31 * result + source.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContactCreateInput(" +
      "firstName=$firstName, " +
      "lastName=$lastName, " +
      "company=$company, " +
      "role=$role, " +
      "pictureUrl=$pictureUrl, " +
      "source=$source)"
  }
}
