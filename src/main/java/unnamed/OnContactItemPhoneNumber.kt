/*
 * A contact item's phone number entry, with its id and an optional label.
 */
package unnamed

data class OnContactItemPhoneNumber(
  @JvmField val id: String,
  @JvmField val label: String?,
  @JvmField val phoneNumber: PhoneNumber11,
)
