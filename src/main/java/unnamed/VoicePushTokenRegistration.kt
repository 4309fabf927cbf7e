package unnamed

import kotlin.time.Instant

/**
 * A voice push token registration the server made: its [id], the [deviceId] it belongs to and when
 * it was created.
 */
data class VoicePushTokenRegistration(
    val id: String,
    val deviceId: String,
    val createdAt: Instant,
)
