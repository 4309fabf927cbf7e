/*
 * Pairs a phone number value with a flag saying whether that number is blocked.
 */
package unnamed

data class PhoneNumberValueWithRelations(
    val phoneNumber: PhoneNumberValue,
    val isBlocked: Boolean,
)
