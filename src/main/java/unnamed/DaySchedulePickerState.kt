/*
 * Immutable UI state for editing one weekday's time range, labels and availability.
 */
package unnamed

/**
 * Nothing here checks that from comes before to.
 */
data class DaySchedulePickerState(
    val screenSubtitleLabel: String?,
    val dayOfWeekLabel: String,
    val from: TimeOfDay,
    val to: TimeOfDay,
    val unavailableLabel: String,
    val unavailable: Boolean,
    val showTimePicker: TimePickerVisibility,
    val footerLabel: String,
)
