/*
 * Data class holding a single phone number string, with value-based equality.
 */
package unnamed

data class OnPhoneNumberUnblockSuccess(val phoneNumber: String)
