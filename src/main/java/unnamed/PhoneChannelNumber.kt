/*
 * Pairs a phone channel id with its phone number value.
 */
package unnamed

data class PhoneChannelNumber(
	val id: String,
	val phoneNumber: PhoneNumber19,
) {
	override fun toString(): String = "PhoneChannel1(id=$id, phoneNumber=$phoneNumber)"
}
