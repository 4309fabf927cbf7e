/*
 * Holds a single key string, exposed to Java as a public field.
 */
package unnamed

data class UrlTemplate constructor(
    @JvmField val key: String,
)
