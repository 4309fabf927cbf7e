/*
 * Notification settings keyed by userId. Every setting may be null, and @JvmField makes each
 * property a public Java field with no getter.
 */
package unnamed

data class NotificationsSettingsEntity(
    @JvmField
    val userId: String,
    @JvmField
    val includeMessagePreview: Boolean?,
    @JvmField
    val playNotificationSounds: Boolean?,
    @JvmField
    val snoozedDeliveryMethod: String?,
    @JvmField
    val workScheduleEnabled: Boolean?,
    @JvmField
    val workScheduleTimezone: String?,
)
