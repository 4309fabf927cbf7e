package unnamed

/**
 * Parameters for a phone number search.
 *
 * @property phoneNumberId Phone number ID
 * @property searchQuery Query string for the search
 */
data class SearchPhoneNumbersParams(
    val phoneNumberId: PhoneNumberId,
    val searchQuery: String,
) : UseCaseParams {
    /**
     * Prints as Params(...), not SearchPhoneNumbersParams, and includes the raw search query.
     */
    override fun toString(): String = "Params(phoneNumberId=$phoneNumberId, searchQuery=$searchQuery)"
}
