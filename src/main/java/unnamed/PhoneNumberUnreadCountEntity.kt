/*
 * Pairs a phoneNumberId with an integer count, compared by value.
 */
package unnamed

data class PhoneNumberUnreadCountEntity(val phoneNumberId: String, val count: Int)
