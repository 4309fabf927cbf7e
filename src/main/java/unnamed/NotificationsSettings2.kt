/*
 * Notification preferences, including an optional work schedule whose timezone and item list may
 * each be null.
 */
package unnamed

data class NotificationsSettings(
    val includeMessagePreview: Boolean,
    val playNotificationSounds: Boolean,
    val snoozedDeliveryMethod: SnoozedDeliveryMethod,
    val workScheduleEnabled: Boolean,
    val workScheduleTimezone: String?,
    val workScheduleItems: List<ReminderData>?,
)
