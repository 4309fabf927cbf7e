/*
 * Holds a phone number unblock result tagged by __typename, with nullable unexpected-error and
 * success fields.
 */
package unnamed

import unnamed.OnPhoneNumberUnblockSuccess as PhoneNumberUnblockSuccess2

data class PhoneNumberUnblock2(
    val __typename: String,
    val onBlocklistUnexpectedError: OnBlocklistUnexpectedError2?,
    val onPhoneNumberUnblockSuccess: PhoneNumberUnblockSuccess2?,
) {
    /**
     * Prints the class name as PhoneNumberUnblock, without the 2 suffix.
     */
    override fun toString(): String =
        "PhoneNumberUnblock(__typename=${__typename}, onBlocklistUnexpectedError=$onBlocklistUnexpectedError, " +
            "onPhoneNumberUnblockSuccess=$onPhoneNumberUnblockSuccess)"
}
