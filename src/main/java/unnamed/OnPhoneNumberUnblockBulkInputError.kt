/*
 * Immutable value holding a single input error reason string.
 */
package unnamed

data class OnPhoneNumberUnblockBulkInputError(
    val inputErrorReason: String,
)
