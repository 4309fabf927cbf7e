/*
 * Data class bundling phone number order and settings, preferences and notification settings.
 */
package unnamed

data class UserSettings(
    val phoneNumbersOrder: List<String>,
    val phoneNumberSettings: List<PhoneNumberSettings>,
    val preferences: PreferencesSettings,
    val notifications: NotificationsSettings
)
