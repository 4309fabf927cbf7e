package unnamed

/**
 * Each on-field is filled only when __typename matches that result type.
 */
data class VoicePushTokenRegisterMobile(
    val __typename: String, 
    val onVoicePushTokenRegisterMobileSuccess: VoicePushTokenRegisterSuccess?, 
    val onConcurrentVoicePushTokenRegistrationError: ConcurrentVoicePushTokenRegistrationError?, 
    val onInvalidDeviceIdError: InvalidDeviceIdError?, 
    val onUnexpectedError: UnexpectedError3?
)
