package unnamed

/** A response object that SystemUserParticipantAdapter reads. */
data class SystemUserParticipant(
    @JvmField val systemUser: SystemUser?,
)
