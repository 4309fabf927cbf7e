package unnamed

/** Whether the day picker's time dialog shows, and the time it opens at (the picker's state). */
sealed interface TimePickerVisibility {
    data object Hidden : TimePickerVisibility
    data class Visible(val time: TimeOfDay) : TimePickerVisibility
}

/** The day picker's one action: leave the screen (its result is handed back as it pauses). */
sealed interface DaySchedulePickerAction {
    data object Close : DaySchedulePickerAction
}
