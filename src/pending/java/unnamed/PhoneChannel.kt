package unnamed

/**
 * Equality and hashing compare all four fields, including emoji.
 */
data class PhoneChannel(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val emoji: String,
    @JvmField val formattedNumber: String,
)
