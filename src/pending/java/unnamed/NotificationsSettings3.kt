/*
 * Notification preferences with every field nullable, so any setting, including the work schedule,
 * may be absent.
 */
package unnamed

data class NotificationsSettings(
    val includeMessagePreview: Boolean?,
    val playNotificationSounds: Boolean?,
    val snoozedDeliveryMethod: String?,
    val workScheduleEnabled: Boolean?,
    val workScheduleTimezone: String?,
    val workScheduleItems: List<Item>?
)
