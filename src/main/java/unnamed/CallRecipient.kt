package unnamed

/**
 * Represents a recipient of a call
 * 
 * @param number The recipient's phone number
 * @param userId Optional user ID associated with the recipient
 */
data class CallRecipient(
    val number: PhoneNumberValue,
    val userId: UserId?
)
