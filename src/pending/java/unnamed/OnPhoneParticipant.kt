package unnamed

/**
 * Participant identified only by its phone number record, with no other fields.
 */
data class OnPhoneParticipant(
  val phoneNumber: PhoneNumberRecord
)
