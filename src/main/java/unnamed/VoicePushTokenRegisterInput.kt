/*
 * Holds a device id, its mobile platform and a push token.
 */
package unnamed

import com.telmelia.graphql.api.type.VoiceDevicePlatform

data class VoicePushTokenRegisterMobileInput(
  @JvmField val deviceId: String,
  @JvmField val mobilePlatform: VoiceDevicePlatform,
  @JvmField val token: String,
)
