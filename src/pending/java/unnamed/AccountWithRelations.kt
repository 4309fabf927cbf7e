/*
 * Combines an AccountEntity with its number, settings, ordering and notification rows; only
 * preferences and notifications are nullable.
 */
package unnamed

data class AccountWithRelations(
    val account: AccountEntity,
    val directNumbers: List<DirectNumberEntity>,
    val phoneNumberSettings: List<PhoneNumberSettingsEntity>,
    val phoneNumbersOrder: List<PhoneNumbersOrderEntity>,
    val preferences: PreferencesEntity?,
    val notifications: NotificationsSettingsEntity?,
    val notificationsWorkScheduleItems: List<NotificationsWorkScheduleItemEntity>,
)
