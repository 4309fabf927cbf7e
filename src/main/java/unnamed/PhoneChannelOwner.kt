package unnamed

/** A response object that UserAdapter reads: a phone channel's owner. */
data class PhoneChannelOwner(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val firstName: String,
    @JvmField val initials: String,
)
