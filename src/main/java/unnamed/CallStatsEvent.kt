package unnamed

/**
 * Pairs one stats sample with the timestamp it was taken at.
 */
data class CallStatsEvent(
    val timestamp: Long,
    val stats: CallStats
)
