/*
 * Pairs a KeyType key with an arbitrary value that may be null.
 */
package unnamed

data class Attribute(
    val key: KeyType,
    val value: Any?,
)
