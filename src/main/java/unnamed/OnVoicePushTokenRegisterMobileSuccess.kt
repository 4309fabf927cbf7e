/*
 * Bundles an id, a device id and a creation Instant.
 */
package unnamed

import kotlin.time.Instant

data class OnVoicePushTokenRegisterMobileSuccess(
    val id: String,
    val deviceId: String,
    val createdAt: Instant
)
