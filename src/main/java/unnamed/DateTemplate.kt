/*
 * Wraps a single string key, exposed to Java as a plain field.
 */
package unnamed

data class DateTemplate(
    @JvmField val key: String
)
