package unnamed

/**
 * Equality covers both key and name, not key alone.
 */
data class Template(val key: String, val name: String)
