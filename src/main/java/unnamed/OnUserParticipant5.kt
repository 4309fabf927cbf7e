package unnamed

/**
 * The ThreadParticipantInfo fragment's `... on UserParticipant { user { id displayName initials pictureUrl } }`
 * branch, as OnUserParticipant5Adapter reads it (the fragment's selections,
 * ParticipantSchema7): the user null when absent or errored.
 */
data class OnUserParticipant5(
    @JvmField val user: ContactProfile?,
)
