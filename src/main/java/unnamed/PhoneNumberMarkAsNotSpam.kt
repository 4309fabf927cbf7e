/*
 * Result of marking a number as not spam: one nullable field for success, one for an unexpected
 * contact error.
 */
package unnamed

data class PhoneNumberMarkAsNotSpam(
    @JvmField val __typename: String,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError?,
    @JvmField val onPhoneNumberMarkAsNotSpamSuccess: OnPhoneNumberMarkAsNotSpamSuccess?,
)
