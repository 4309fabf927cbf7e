package unnamed

/**
 * onContactUnexpectedError is nullable, and __typename is always present.
 */
data class ContactDeleteAllMatches(
    val __typename: String,
    val onContactUnexpectedError: OnContactUnexpectedError?
)
