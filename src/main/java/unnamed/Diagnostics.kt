/*
 * Pairs a nullable connection status with network metrics and recommendations.
 */
package unnamed

data class Diagnostics(
    val connectionStatus: ConnectionStatus?,
    val metrics: List<NetworkMetric>,
    val recommendations: List<Recommendation>,
)
