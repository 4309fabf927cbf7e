package unnamed

/** The work-schedule editor: whether the schedule is on, its timezone, and one row per weekday (Monday first). */
data class EditWorkScheduleState(
    val isWorkScheduleEnabled: Boolean,
    val selectedTimezoneId: String,
    val daySchedules: List<DayScheduleItem>,
)
