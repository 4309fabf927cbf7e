/*
 * Pairs a call id with a phone number, both non-null.
 */
package unnamed

data class Params(
    val callId: String,
    val phoneNumber: String
)
