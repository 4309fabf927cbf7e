package unnamed

/**
 * Wraps a single template key string with no other fields.
 */
data class StringTemplate(val key: String)
