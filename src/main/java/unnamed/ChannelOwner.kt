package unnamed

/** A response object that IdDisplayNameAdapter2 reads. */
data class ChannelOwner(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
