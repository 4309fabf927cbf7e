/*
 * Holds the schedule-message sheet's state: the send-at options, the condition and timezone text,
 * whether the callout and the date and time pickers show, the chosen date and time, and any error.
 */
package unnamed

data class ScheduleMessageViewState(
    val sendAtOptions: List<SendAtOption>,
    val condition: String,
    val timezone: String,
    val shouldShowCallout: Boolean,
    @JvmField
    val shouldShowDatePicker: Boolean,
    @JvmField
    val shouldShowTimePicker: Boolean,
    @JvmField
    val selectedDateMillis: Long?,
    @JvmField
    val selectedHour: Int,
    @JvmField
    val selectedMinute: Int,
    val error: String?,
) {
    companion object {
        /**
         * Starting state with everything hidden and no date chosen. The time starts at 9:00 and
         * there is no error.
         */
        val EMPTY = ScheduleMessageViewState(
            sendAtOptions = emptyList(),
            condition = "",
            timezone = "",
            shouldShowCallout = false,
            shouldShowDatePicker = false,
            shouldShowTimePicker = false,
            selectedDateMillis = null,
            selectedHour = 9,
            selectedMinute = 0,
            error = null,
        )

        /** The same starting state, under the name the compiled sheet reads. */
        @JvmField
        val DEFAULT = EMPTY
    }
}
