/*
 * Wraps a single string key in a value type with structural equality.
 */
package unnamed

data class OpaqueKey(
    val key: String
)
