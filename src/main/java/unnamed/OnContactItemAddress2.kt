package unnamed

/**
 * addressValue may be null; id and name are always present.
 */
internal data class OnContactItemAddress2(
    val id: String,
    val name: String,
    val addressValue: String?,
)
