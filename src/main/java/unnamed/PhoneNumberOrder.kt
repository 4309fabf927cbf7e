/*
 * Pairs a phone number id with its position; toString prints the id through describe().
 */
package unnamed

data class PhoneNumberOrder(
    val phoneNumberId: PhoneNumberId,
    val position: Int
) {
    override fun toString(): String =
        "PhoneNumberOrder(phoneNumberId=${phoneNumberId.describe()}, position=$position)"
}
