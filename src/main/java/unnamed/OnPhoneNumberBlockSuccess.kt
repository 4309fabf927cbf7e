/*
 * A success event carrying a phone number. Equality and the hash use only that number, so two
 * events for the same number are equal.
 */
package unnamed

data class OnPhoneNumberBlockSuccess(
  @JvmField val phoneNumber: String
) {
  override fun equals(other: Any?) = when {
    this === other -> true
    other is OnPhoneNumberBlockSuccess ->
      phoneNumber == other.phoneNumber
    else -> false
  }

  override fun hashCode() = phoneNumber.hashCode()

  override fun toString() = "OnPhoneNumberBlockSuccess(phoneNumber=${phoneNumber})"
}
