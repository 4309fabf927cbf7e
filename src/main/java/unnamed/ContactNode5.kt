/*
 * Immutable contact record holding identity, display fields, sharing info, emails and phone
 * numbers.
 */
package unnamed

data class ContactNode5(
  @JvmField val id: String,
  @JvmField val displayName: String?,
  @JvmField val company: String?,
  @JvmField val pictureUrl: String?,
  @JvmField val initials: String?,
  @JvmField val sourceIconUrl: String?,
  @JvmField val isEditable: Boolean?,
  @JvmField val sharedWithV2: SharedWithV2,
  @JvmField val emails: EmailsTotal,
  @JvmField val phoneNumbers: PhoneNumbers,
) {
  /**
   * Prints under the name Node rather than the class name, listing every field in declaration
   * order.
   */
  override fun toString(): String =
    "Node(id=$id, displayName=$displayName, company=$company, pictureUrl=$pictureUrl, initials=$initials, " +
      "sourceIconUrl=$sourceIconUrl, isEditable=$isEditable, sharedWithV2=$sharedWithV2, emails=$emails, " +
      "phoneNumbers=$phoneNumbers)"
}
