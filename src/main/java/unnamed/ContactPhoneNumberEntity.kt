package unnamed

/**
 * Data class: entries are equal only when contactId and phoneNumber both match.
 */
data class ContactPhoneNumberEntity(
  val contactId: String,
  val phoneNumber: String
)
