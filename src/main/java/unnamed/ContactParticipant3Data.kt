package unnamed

/**
 * The ThreadParticipantInfo fragment's `... on ContactParticipant { phoneNumber { id isBlocked } contact { id
 * displayName initials pictureUrl } }` branch, as ContactParticipant3Adapter reads it (the
 * fragment's selections, ParticipantSchema7; the file ContactParticipant3.kt holds
 * ContactParticipant): the contact null when absent or errored.
 */
data class ContactParticipant3(
    @JvmField val phoneNumber: BlockedStatus,
    @JvmField val contact: Contact14?,
)
