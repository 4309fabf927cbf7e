/*
 * A KeyType wrapping one string key; toString shows it as String(key=...).
 */
package unnamed

data class StringKey constructor(
    val key: String,
) : KeyType {
    override fun toString(): String = "String(key=$key)"
}
