/*
 * Wraps the phone number record of a phone participant.
 */
package unnamed

data class OnPhoneParticipant(
  @JvmField val phoneNumber: PhoneNumberRecord
)
