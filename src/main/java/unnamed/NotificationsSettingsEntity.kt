package unnamed

/**
 * Every setting is nullable; only userId is required to build one.
 */
data class NotificationsSettingsEntity(
    val userId: String,
    val includeMessagePreview: Boolean?,
    val playNotificationSounds: Boolean?,
    val snoozedDeliveryMethod: String?,
    val workScheduleEnabled: Boolean?,
    val workScheduleTimezone: String?,
)
