/*
 * Serializable response carrying a voice token and its expiry; version and name may be absent and
 * default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VoiceTokenResponse(
    val token: String,
    val expiry: String,
    val version: Double? = null,
    val name: String? = null
)
