package unnamed

/**
 * Unregisters a device token from the voice service under a voice token. An error from the
 * service is thrown.
 */
interface TokenUnregistrar {
    suspend fun unregister(tokenInfo: VoiceToken, token: String)
}

/** The voice token's JWT, under the name the unregistrar reads it by. */
val VoiceToken.value: String
    get() = token
