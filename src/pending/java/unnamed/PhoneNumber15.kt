package unnamed

/**
 * Equality compares id, formatted text and blocked flag together.
 */
data class PhoneNumber(
    @JvmField val id: PhoneNumberId,
    @JvmField val formatted: String,
    @JvmField val isBlocked: Boolean
)
