package unnamed

/**
 * Pairs an id with its voice push token string.
 */
internal data class VoicePushToken(val id: String, val token: String)
