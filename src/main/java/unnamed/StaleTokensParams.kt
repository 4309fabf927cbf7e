package unnamed

import com.telmelia.graphql.api.type.VoiceDevicePlatform

/**
 * Asks for the voice push tokens registered for the device [deviceToken] on [platform].
 */
data class StaleTokensParams(
    val deviceToken: String,
    val platform: VoiceDevicePlatform,
)
