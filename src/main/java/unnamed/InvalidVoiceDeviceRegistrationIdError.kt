package unnamed

/** A response object that ReasonDecoder reads. */
data class InvalidVoiceDeviceRegistrationIdError(
    @JvmField val reason: String?,
)
