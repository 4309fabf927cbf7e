/*
 * A SelectorInput that carries one phone number value.
 */
package unnamed

data class ShowDetectedNumberFromClipboard(
    val phoneNumber: PhoneNumberValue,
) : SelectorInput
