package unnamed

/**
 * Holds only a key; equality compares that key.
 */
internal data class StringTemplate(val key: String)
