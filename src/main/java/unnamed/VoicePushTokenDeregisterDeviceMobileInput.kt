/*
 * Input that names the device whose voice push token is being deregistered.
 */
package unnamed

data class VoicePushTokenDeregisterDeviceMobileInput(
    val deviceId: String,
)
