package unnamed

/**
 * What PhoneContactAdapter reads (named ContactParticipantV2's MyContact): a phone number (id,
 * isBlocked: BlockStatusAdapter's PhoneNumber24) and its contact, null when absent or errored.
 */
data class PhoneContact(
    @JvmField val phoneNumber: PhoneNumber24,
    @JvmField val contact: Contact14?,
)
