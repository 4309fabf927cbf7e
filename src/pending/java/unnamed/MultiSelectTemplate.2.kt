package unnamed

/**
 * The options are untyped, so each entry must be cast by whoever reads it.
 */
data class MultiSelectTemplate(
        val key: String,
        val options: List<Any>
)
