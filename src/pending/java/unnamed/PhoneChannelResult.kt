package unnamed

/** A response object that PhoneChannelAdapter5 reads. */
data class PhoneChannelResult(
    @JvmField val phoneChannel: PhoneChannelData?,
)
