package unnamed

/**
 * Equality compares both fields, so one conversation with another number is a distinct value.
 */
data class ConversationPhoneNumberEntity(
	val conversationId: String,
	val phoneNumber: String,
)
