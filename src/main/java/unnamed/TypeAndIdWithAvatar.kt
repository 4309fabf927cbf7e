package unnamed

/** A response object that TypeAndIdAdapter reads: a user's __typename and id with its UserAvatar fragment. */
data class TypeAndIdWithAvatar(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val avatar: UserAvatar2,
)
