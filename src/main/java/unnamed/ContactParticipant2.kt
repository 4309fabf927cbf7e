package unnamed

/**
 * The ParticipantDisplayNameInfo fragment's `... on ContactParticipant { contact { id displayName } }` branch:
 * its contact is the build's ContactSuggestion4, the
 * `{ id displayName }` object ContactParticipantAdapter4 reads.
 */
data class ContactParticipant2(
    @JvmField val contact: ContactSuggestion4?,
)
