/*
 * Serializable record of a session's id, first session id, index and start timestamp.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SessionDetails(
    public val sessionId: String,
    public val firstSessionId: String,
    public val sessionIndex: Int,
    public val sessionStartTimestampUs: Long
)
