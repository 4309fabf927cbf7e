package unnamed

/** A response object with one `user` (as UserResponseAdapter5 reads it), null when absent or errored. */
data class UserAvatarResponse(
    @JvmField val user: UserAvatar3?,
)
