package unnamed

/**
 * Registers this device's push token with the voice service under a voice access token, and
 * unregisters it. Failures come back as values, not exceptions.
 */
interface VoiceTokenRegistry {
    suspend fun register(deviceToken: String, token: VoiceToken): VoiceTokenRegistration

    suspend fun unregister(voiceToken: VoiceToken, deviceToken: String): VoiceTokenUnregistration
}

/** The outcome of [VoiceTokenRegistry.register]. */
sealed interface VoiceTokenRegistration

data object VoiceTokenRegistered : VoiceTokenRegistration

data object VoiceTokenRegistrationFailed : VoiceTokenRegistration

/** The outcome of [VoiceTokenRegistry.unregister]. */
sealed interface VoiceTokenUnregistration

data object UnregisterSuccess : VoiceTokenUnregistration

data object UnregisterFailed : VoiceTokenUnregistration
