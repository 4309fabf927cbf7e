package unnamed

/** Whether the schedule screen's date picker and time picker are open. */
data class DateTimePickerVisibility(val isDatePickerVisible: Boolean, val isTimePickerVisible: Boolean)
