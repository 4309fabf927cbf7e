/*
 * Holds a nullable string-to-string config map with a Long timestamp.
 */
package unnamed

data class ConfigData(
	val config: Map<String, String>?,
	val timestamp: Long,
)
