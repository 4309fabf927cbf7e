package unnamed

/**
 * Pairs an id with a phone channel, which may be null.
 */
data class OnPhoneChannelGroup(val id: String, val phoneChannel: PhoneChannel20?)
