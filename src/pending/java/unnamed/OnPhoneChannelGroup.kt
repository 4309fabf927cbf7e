package unnamed

/**
 * Phone channel may be null; the id is always present.
 */
data class OnPhoneChannelGroup(@JvmField val id: String, @JvmField val phoneChannel: PhoneChannel20?)
