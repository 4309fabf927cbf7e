/*
 * Holds the outcome of marking a phone number as not spam: a type name, plus a nullable
 * unexpected-error branch and a nullable success branch.
 */
package unnamed

data class PhoneNumberMarkAsNotSpam2(
    val typename: String,
    val onContactUnexpectedError: ContactUnexpectedError?,
    val onPhoneNumberMarkAsNotSpamSuccess: OnPhoneNumberMarkAsNotSpamSuccess2?
) {
    override fun toString(): String =
        "PhoneNumberMarkAsNotSpam(__typename=$typename, onContactUnexpectedError=$onContactUnexpectedError, " +
            "onPhoneNumberMarkAsNotSpamSuccess=$onPhoneNumberMarkAsNotSpamSuccess)"
}
