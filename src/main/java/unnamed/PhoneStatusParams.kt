/*
 * Use-case parameters pairing a contact suggestion status with one phone number.
 */
package unnamed

data class PhoneStatusParams(
    val status: ContactSuggestionStatus,
    val phoneNumber: PhoneNumberValue,
) : UseCaseParams {
    override fun toString() = "Params(status=$status, phoneNumber=$phoneNumber)"
}
