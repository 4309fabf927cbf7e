/*
 * Successful voice push token deregistration result carrying the device id.
 */
package unnamed

data class VoicePushTokenDeregisterSuccess(
    @JvmField val deviceId: String
) {
    override fun toString(): String {
        return "OnVoicePushTokenDeregisterDeviceMobileSuccess(" +
            "deviceId=" + deviceId + ")"
    }
}
