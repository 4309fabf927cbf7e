/*
 * Links a phone number id and a user id to that number's position in the ordering.
 */
package unnamed

data class PhoneNumberOrderEntity(@JvmField val phoneNumberId: String, @JvmField val userId: String, @JvmField val position: Int)
