package unnamed

/**
 * Links a phone number to a user with a plain Int position.
 */
data class PhoneNumberOrderEntity(val phoneNumberId: String, val userId: String, val position: Int)
