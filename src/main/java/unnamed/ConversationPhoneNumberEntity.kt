/*
 * Links one conversation id to one phone number, exposed as Java fields.
 */
package unnamed

data class ConversationPhoneNumberEntity(
	@JvmField
	val conversationId: String,
	@JvmField
	val phoneNumber: String,
)
