/*
 * Pairs a phone number string with a flag telling whether that number is blocked.
 */
package unnamed

data class BlockedPhoneNumber(
    @JvmField val isBlocked: Boolean,
    @JvmField val number: String
) {
    override fun toString(): String = "PhoneNumber(isBlocked=$isBlocked, number=$number)"
}
