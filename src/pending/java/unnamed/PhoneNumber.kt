package unnamed

/**
 * Pairs a phone number id with its formatted text.
 */
data class PhoneNumber(val id: String, val formatted: String)
