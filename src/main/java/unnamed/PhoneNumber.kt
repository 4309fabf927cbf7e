package unnamed

/**
 * Pairs a phone number id with its formatted text.
 * Equality compares id, formatted text and blocked flag together.
 */
data class PhoneNumber(
    val id: PhoneNumberId,
    @JvmField val formatted: String,
    @JvmField val isBlocked: Boolean
)
