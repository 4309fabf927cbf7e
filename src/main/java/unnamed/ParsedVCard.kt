package unnamed

/**
 * Only displayName is required. items is a mutable list of untyped entries.
 */
data class ParsedVCard(
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val photoUrl: String?,
    val items: ArrayList<Any>,
)
