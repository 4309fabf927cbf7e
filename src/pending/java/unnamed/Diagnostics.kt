package unnamed

/**
 * connectionStatus may be null, and either list may be empty.
 */
data class Diagnostics(
    val connectionStatus: ConnectionStatus?,
    val networkMetrics: List<Any>,
    val recommendations: List<RecommendationAction>,
)
