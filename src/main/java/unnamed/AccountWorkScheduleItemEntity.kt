package unnamed

/** One row of `account_settings_notifications_work_schedule_items`: a work-hours span for notifications. */
data class AccountWorkScheduleItemEntity(
    @JvmField
    val id: String,
    @JvmField
    val userId: String,
    @JvmField
    val start: String?,
    @JvmField
    val end: String?
)
