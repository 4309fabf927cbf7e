package unnamed

/** A response object with one `user` (as UserResponseAdapter reads it), null when absent or errored. */
data class UserResponse(
    @JvmField val user: UserSummary2?,
)
