package unnamed

/**
 * Union-style result: __typename tells which nullable on* branch holds the data.
 */
data class PhoneNumberMarkAsNotSpam(
    val __typename: String,
    val onContactUnexpectedError: ContactUnexpectedError?,
    val onPhoneNumberMarkAsNotSpamSuccess: OnPhoneNumberMarkAsNotSpamSuccess?,
)
