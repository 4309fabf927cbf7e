/*
 * Pairs a phone number's id with its display-formatted text.
 */
package unnamed

data class PhoneNumberPair(
    val phoneNumberId: String,
    val formattedPhoneNumber: String,
) {
    override fun toString(): String =
        "PhoneNumber1(id=$phoneNumberId, formatted=$formattedPhoneNumber)"
}
