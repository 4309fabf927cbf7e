package unnamed

import com.telmelia.graphql.api.type.VoiceDevicePlatform

/**
 * Device id, platform and token are all required.
 */
data class VoicePushTokenRegisterMobileInput(
  val deviceId: String,
  val mobilePlatform: VoiceDevicePlatform,
  val token: String,
)
