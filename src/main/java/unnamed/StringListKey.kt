package unnamed

/**
 * The key of a span attribute holding a list of texts, such as the values of one HTTP header.
 */
data class StringListKey(val key: String) : KeyType {
    override fun toString(): String = "StringArray(key=$key)"
}
