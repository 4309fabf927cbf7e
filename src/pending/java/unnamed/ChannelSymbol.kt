package unnamed

/**
 * symbol is nullable, so a channel may have no symbol.
 */
data class PhoneChannel1(
    val id: String,
    val symbol: String?
)
