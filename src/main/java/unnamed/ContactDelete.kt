package unnamed

/**
 * A response object that ContactUnexpectedErrorAdapter reads (the `contactDelete` result): its
 * `__typename` and the `ContactUnexpectedError` branch.
 */
data class ContactDelete(
    @JvmField val typename: String,
    @JvmField val error: ContactUnexpectedError3?,
)
