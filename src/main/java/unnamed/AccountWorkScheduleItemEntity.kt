package unnamed

/** One row of `account_settings_notifications_work_schedule_items`: a work-hours span for notifications. */
data class AccountWorkScheduleItemEntity(
    val id: String,
    val userId: String,
    val start: String?,
    val end: String?
)
