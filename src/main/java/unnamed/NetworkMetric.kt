/*
 * Describes one network measurement by name, description, quality level and displayed value.
 */
package unnamed

data class NetworkMetric(
    val name: String,
    val description: String,
    val qualityLevel: ConnectionQuality2,
    val value: String,
)
