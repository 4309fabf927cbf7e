/*
 * Holds one call-quality sample: a timestamp and packet counts plus nullable MOS, jitter and
 * round-trip readings.
 */
package unnamed

data class RawCallStats(
    val timestamp: Long,
    val packetsLost: Long,
    val packetsReceived: Long,
    val mosScore: Float?,
    val jitterMilliseconds: Int?,
    val roundTripTimeMilliseconds: Long?,
)
