/*
 * Result of registering a voice push token: __typename plus one nullable field per result type it
 * can take, namely one success type and three error types.
 */
package unnamed

data class VoicePushTokenRegisterMobile(
    @JvmField val __typename: String, 
    @JvmField val onVoicePushTokenRegisterMobileSuccess: OnVoicePushTokenRegisterMobileSuccess?, 
    @JvmField val onConcurrentVoicePushTokenRegistrationError: OnConcurrentVoicePushTokenRegistrationError?, 
    @JvmField val onInvalidDeviceIdError: InvalidDeviceIdError?, 
    @JvmField val onUnexpectedError: UnexpectedError3?
)
