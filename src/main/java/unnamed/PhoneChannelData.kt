package unnamed

/** A response object that PhoneChannelAdapter reads. */
data class PhoneChannelData(
    @JvmField val phoneChannel: PhoneChannel11?,
)
