package unnamed

import com.telmelia.voice.diagnostics.ConnectionQuality

/**
 * Pairs one stats sample with the timestamp it was taken at.
 */
data class CallStatsEvent(
    val timestamp: Long,
    val stats: CallStats
) {
    /** Both the current and the sustained quality are Poor. */
    val isDegraded: Boolean
        get() = stats.connectionQuality == ConnectionQuality.Poor && stats.sustainedConnectionQuality == ConnectionQuality.Poor
}
