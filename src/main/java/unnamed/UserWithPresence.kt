package unnamed

/** A response object that ContentAdapter reads: a user's __typename and id with its UserAvatar fragment. */
data class UserWithPresence(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val userAvatar: UserAvatar2,
)
