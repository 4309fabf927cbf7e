package unnamed

/**
 * Only label may be null; id and phoneNumber are always set.
 */
data class OnContactItemPhoneNumber(
  val id: String,
  val label: String?,
  val phoneNumber: PhoneNumber11,
)
