/*
 * Holds a status string and an optional nextActiveAt string, both unparsed.
 */
package unnamed

data class Availability(
    val status: String,
    val nextActiveAt: String?,
)
