package unnamed

/** A response object that PhoneChannelAdapter7 reads. */
data class PhoneChannelGroup(
    @JvmField val id: String,
    @JvmField val phoneChannel: PhoneChannel6?,
)
