package unnamed

/**
 * Typed wrapper around a string id; the value is not validated.
 */
@JvmInline
value class PhoneNumberId(val value: String)
