/*
 * Holds optional user and device ids, null by default, plus string properties, empty by default.
 */
package unnamed

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, String> = mapOf()
)
