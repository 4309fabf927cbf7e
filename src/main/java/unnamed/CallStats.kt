/*
 * Bundles call quality readings: MOS scores, jitter and round-trip time may be null, but packet
 * loss and both quality ratings are required.
 */
package unnamed

import com.telmelia.voice.diagnostics.ConnectionQuality

data class CallStats(
    val mosScore: Float?,
    val mosScoreSustained: Float?,
    val jitterMilliseconds: Int?,
    val roundTripTimeMilliseconds: Long?,
    val packetLossPercentage: Float,
    val connectionQuality: ConnectionQuality,
    val sustainedConnectionQuality: ConnectionQuality,
)
