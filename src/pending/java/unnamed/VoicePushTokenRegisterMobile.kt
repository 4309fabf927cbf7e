package unnamed

/**
 * Each on-field is filled only when __typename matches that result type.
 */
data class VoicePushTokenRegisterMobile(
    @JvmField val __typename: String, 
    @JvmField val onVoicePushTokenRegisterMobileSuccess: VoicePushTokenRegisterSuccess?, 
    @JvmField val onConcurrentVoicePushTokenRegistrationError: ConcurrentVoicePushTokenRegistrationError?, 
    @JvmField val onInvalidDeviceIdError: InvalidDeviceIdError?, 
    @JvmField val onUnexpectedError: UnexpectedError3?
)
