package unnamed

/**
 * A contact's `phoneNumbers(first: 1) { totalCount }` in the Contact document, which Contact holds,
 * as its reader PhoneNumbersJsonAdapter reads it.
 */
data class PhoneNumbers(
    @JvmField val totalCount: Int,
)
