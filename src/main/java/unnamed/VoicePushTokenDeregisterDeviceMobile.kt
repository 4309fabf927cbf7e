package unnamed

/**
 * The deregister-device mutation's result, told apart by [typename]: success with the device id,
 * or an unexpected error; only the matching case is filled.
 */
data class VoicePushTokenDeregisterDeviceMobile(
    @JvmField val typename: String,
    @JvmField val onVoicePushTokenDeregisterDeviceMobileSuccess: VoicePushTokenDeregisterSuccess?,
    @JvmField val onUnexpectedError: Reason?,
)
