/*
 * Pairs a POSIX time in milliseconds with an optional time since the last NTP sync.
 */
package unnamed

public data class KronosTime(
    public val posixTimeMs: Long,
    public val timeSinceLastNtpSyncMs: Long?,
)
