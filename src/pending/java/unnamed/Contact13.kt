/*
 * Immutable ContactInfo with an id, initials, an optional display name and picture URL, a
 * formatted number and a blocked flag. Equality compares all six fields. hashCode folds them in
 * the same order equals checks them, starting from isBlocked.
 */
package unnamed

class Contact13(
  val id: String,
  val initials: String,
  val displayName: String?,
  val pictureUrl: String?,
  val formattedNumber: String,
  val isBlocked: Boolean
) : ContactInfo {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Contact13) return false
    return isBlocked == other.isBlocked &&
        id == other.id &&
        initials == other.initials &&
        displayName == other.displayName &&
        pictureUrl == other.pictureUrl &&
        formattedNumber == other.formattedNumber
  }

  override fun hashCode(): Int {
    var result = isBlocked.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + initials.hashCode()
    // A null displayName or pictureUrl adds 0 to the hash instead of failing.
    result = 31 * result + (displayName?.hashCode() ?: 0)
    result = 31 * result + (pictureUrl?.hashCode() ?: 0)
    result = 31 * result + formattedNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "Contact(isBlocked=$isBlocked, id=$id, initials=$initials, displayName=$displayName, pictureUrl=$pictureUrl, formattedNumber=$formattedNumber)"
  }
}
