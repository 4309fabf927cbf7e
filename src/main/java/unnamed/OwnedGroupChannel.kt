package unnamed

/** A response object with one `phoneChannel` (as PhoneChannelAdapter2 reads it), null when absent or errored. */
data class OwnedGroupChannel(
    @JvmField val phoneChannel: OwnedGroup?,
)
