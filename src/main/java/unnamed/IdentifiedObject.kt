package unnamed

/** A response object that IdentifiedObjectAdapter reads: a user's __typename and id with its UserAvatar fragment. */
data class IdentifiedObject(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val userAvatar: UserAvatar2,
)
