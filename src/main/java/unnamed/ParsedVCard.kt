package unnamed

/**
 * Only displayName is required. items are the vCard's entries.
 */
data class ParsedVCard(
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
    val photoUrl: String?,
    val items: List<VCardEntry>,
)
