package unnamed

/**
 * A contact's `phoneNumbers(first: 1) { totalCount }` in the Contact document, which the first commit's Contact holds;
 * written from its reader PhoneNumbersJsonAdapter.
 */
data class PhoneNumbers(
    @JvmField val totalCount: Int,
)
