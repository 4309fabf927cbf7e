/*
 * Carries one membership record: creation time, email, id, org id and role are required, while
 * names, picture URL, status, title, update time and direct number details may be null. equals,
 * hashCode and toString each cover all thirteen constructor fields in the same order, so two
 * records are equal only when every field matches.
 */
package unnamed

class Membership(
  val createdAt: kotlin.String,
  val email: kotlin.String,
  val firstName: kotlin.String?,
  val id: kotlin.String,
  val lastName: kotlin.String?,
  val orgId: kotlin.String,
  val pictureUrl: kotlin.String?,
  val role: TaggedString,
  val status: kotlin.String?,
  val title: kotlin.String?,
  val updatedAt: kotlin.String?,
  val directNumber: PhoneNumberValue?,
  val directNumberId: kotlin.String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Checks the exact runtime class; a null or other-class argument is rejected before the cast
    // below.
    if (other == null || this::class != other::class) return false
    other as Membership
    if (createdAt != other.createdAt) return false
    if (email != other.email) return false
    if (firstName != other.firstName) return false
    if (id != other.id) return false
    if (lastName != other.lastName) return false
    if (orgId != other.orgId) return false
    if (pictureUrl != other.pictureUrl) return false
    // role is compared through TaggedString's own equals.
    if (role != other.role) return false
    if (status != other.status) return false
    if (title != other.title) return false
    if (updatedAt != other.updatedAt) return false
    if (directNumber != other.directNumber) return false
    if (directNumberId != other.directNumberId) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = createdAt.hashCode()
    result = 31 * result + email.hashCode()
    // Nullable fields contribute 0 when null; each step multiplies the running value by 31 before
    // adding, so field order changes the hash and Int overflow simply wraps.
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + id.hashCode()
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + orgId.hashCode()
    result = 31 * result + (pictureUrl?.hashCode() ?: 0)
    result = 31 * result + role.hashCode()
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (updatedAt?.hashCode() ?: 0)
    result = 31 * result + (directNumber?.hashCode() ?: 0)
    result = 31 * result + (directNumberId?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, including email and names, so any log of this string carries them.
   */
  override fun toString(): kotlin.String =
    "Membership(" +
      "createdAt=$createdAt, " +
      "email=$email, " +
      "firstName=$firstName, " +
      "id=$id, " +
      "lastName=$lastName, " +
      "orgId=$orgId, " +
      "pictureUrl=$pictureUrl, " +
      "role=$role, " +
      "status=$status, " +
      "title=$title, " +
      "updatedAt=$updatedAt, " +
      "directNumber=$directNumber, " +
      "directNumberId=$directNumberId" +
    ")"
}
