package unnamed

/**
 * The unregister mutation's input: the registration [id] to confirm as unregistered.
 */
data class VoicePushTokenUnregisterInput(
    @JvmField val id: String,
)
