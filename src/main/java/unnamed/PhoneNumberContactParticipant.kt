package unnamed

/**
 * A response object that PhoneNumberParticipantAdapter reads: a participant's phone number (what BlockedNumberAdapter
 * reads) and its contact (what TypedObjectAdapter reads), null when absent or errored.
 */
data class PhoneNumberContactParticipant(
    @JvmField val phoneNumber: PhoneNumber23,
    @JvmField val contact: ContactAvatarRef?,
)
