package unnamed

/**
 * Equality compares id, formatted text and blocked flag together.
 */
data class PhoneNumber(
    val id: PhoneNumberId,
    val formatted: String,
    val isBlocked: Boolean
)
