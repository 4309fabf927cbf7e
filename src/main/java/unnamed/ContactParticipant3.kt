/*
 * Pairs a phone number with an optional contact, which may be null.
 */
package unnamed

data class ContactParticipant(val phoneNumber: PhoneNumber, val contact: Contact?) {
  override fun toString(): String = "OnContactParticipant(phoneNumber=$phoneNumber, contact=$contact)"
}
