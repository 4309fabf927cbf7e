package unnamed

/**
 * Pairs a phone number id with its formatted text.
 */
data class PhoneNumber(@JvmField val id: String, @JvmField val formatted: String)
