package unnamed

import com.telmelia.graphql.api.type.VoiceDevicePlatform

/**
 * The stale-token query's input: the device and platform whose other registered tokens are
 * asked for.
 */
data class VoicePushTokensStaleInput(
    @JvmField val deviceId: String,
    @JvmField val mobilePlatform: VoiceDevicePlatform,
)
