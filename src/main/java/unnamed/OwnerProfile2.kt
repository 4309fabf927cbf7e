package unnamed

/** A response object that UserJsonAdapter2 reads: a user's id, names, initials, picture and presence. */
data class OwnerProfile2(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val presence: SnoozeStatusV2,
)
