package unnamed

/**
 * The ringtone is optional; phone number and user ids are required.
 */
data class AccountPhoneNumberSettingsEntity(
    val phoneNumberId: String,
    val userId: String,
    val ringtone: String?
)
