/*
 * Holds a contact id and two optional names; equals, hashCode and toString all cover the same
 * three fields, so equal instances hash alike.
 */
package unnamed

public class Contact6(
  public val contactId: String,
  public val displayName: String?,
  public val firstName: String?
) {
  override fun equals(other: Any?): Boolean = this === other || other is Contact6 &&
      contactId == other.contactId &&
      displayName == other.displayName &&
      firstName == other.firstName

  override fun hashCode(): Int {
    var result = contactId.hashCode()
    result = 31 * result + (displayName?.hashCode() ?: 0)
    result = 31 * result + (firstName?.hashCode() ?: 0)
    return result
  }

  /**
   * The printed label is Contact, not the class name.
   */
  override fun toString(): String = "Contact(" +
    "id=$contactId, " +
    "displayName=$displayName, " +
    "firstName=$firstName" +
    ")"
}
