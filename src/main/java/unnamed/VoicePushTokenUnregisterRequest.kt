package unnamed

/**
 * The unregister mutation's result, told apart by [typename]: success, a registration already
 * gone ([notFound]), one still active, an invalid registration id, or an unexpected error. Only
 * the case matching [typename] is filled.
 */
data class VoicePushTokenUnregisterRequest(
    @JvmField val typename: String,
    @JvmField val success: VoicePushTokenUnregisterSuccess?,
    @JvmField val notFound: IdResponse?,
    @JvmField val stillActive: VoicePushTokenStillActiveError?,
    @JvmField val invalidRegistration: InvalidVoiceDeviceRegistrationIdError?,
    @JvmField val unexpected: Reason?,
)
