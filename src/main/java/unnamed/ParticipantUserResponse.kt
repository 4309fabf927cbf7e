package unnamed

/** A response object with one `user` (as UserResponseAdapter4 reads it), null when absent or errored. */
data class ParticipantUserResponse(
    @JvmField val user: ParticipantUser?,
)
