package unnamed

/**
 * The registration [id] could not be unregistered because it is still active, for [reason].
 */
data class VoicePushTokenStillActiveError(
    @JvmField val id: String?,
    @JvmField val reason: String?,
)
