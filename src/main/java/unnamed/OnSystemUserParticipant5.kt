package unnamed

/**
 * The ThreadParticipantInfo fragment's `... on SystemUserParticipant { systemUser { id name initials pictureUrl } }`
 * branch, as OnSystemUserParticipant5Adapter reads it (the fragment's selections,
 * ParticipantSchema7): the system user null when absent or errored.
 */
data class OnSystemUserParticipant5(
    @JvmField val systemUser: OnSystemUser?,
)
