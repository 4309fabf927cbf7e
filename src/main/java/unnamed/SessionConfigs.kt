package unnamed

import kotlinx.serialization.Serializable

/**
 * Session settings serializable with kotlinx; every field is nullable, so each may decode as null.
 */
@Serializable
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?
)
