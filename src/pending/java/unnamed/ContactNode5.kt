package unnamed

internal data class ContactNode5(
  val id: String,
  val displayName: String?,
  val company: String?,
  val pictureUrl: String?,
  val initials: String?,
  val sourceIconUrl: String?,
  val isEditable: Boolean?,
  val sharedWithV2: SharedWithV2,
  val emails: ContactEmails,
  val phoneNumbers: ContactPhoneNumbers,
) {
  /**
   * Prints the label "Node" with every field, including emails and phone numbers, so logged output
   * exposes contact details.
   */
  override fun toString(): String =
    "Node(id=$id, displayName=$displayName, company=$company, pictureUrl=$pictureUrl, initials=$initials, " +
      "sourceIconUrl=$sourceIconUrl, isEditable=$isEditable, sharedWithV2=$sharedWithV2, emails=$emails, " +
      "phoneNumbers=$phoneNumbers)"
}
