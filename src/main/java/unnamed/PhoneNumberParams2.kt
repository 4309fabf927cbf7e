/*
 * Phone number id, value and blocked flag, which toString prints as Params.
 */
package unnamed

data class PhoneNumberParams2(
    val phoneNumberId: String,
    val phoneNumber: String,
    val isBlocked: Boolean,
) {
    override fun toString(): String =
        "Params(phoneNumberId=$phoneNumberId, phoneNumber=$phoneNumber, isBlocked=$isBlocked)"
}
