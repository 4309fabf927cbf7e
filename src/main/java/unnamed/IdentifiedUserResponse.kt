package unnamed

/** A response object with one `user` (as UserResponseAdapter3 reads it), null when absent or errored. */
data class IdentifiedUserResponse(
    @JvmField val user: IdentifiedObject?,
)
