/*
 * Holds an optional ringtone for one phone number and user pair.
 */
package unnamed

data class AccountPhoneNumberSettingsEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val userId: String,
    @JvmField
    val ringtone: String?
)
