package unnamed

/**
 * Both stringValue and stringTemplate may be null. Nothing here requires either to be set.
 */
data class OnContactItemString(
    val id: String,
    val name: String,
    val stringValue: String?,
    val stringTemplate: StringTemplate?,
)
