package unnamed

import kotlinx.datetime.LocalTime

/**
 * Time picker parameters holding only the initial LocalTime.
 */
data class TimePickerState2 constructor(
    val initialTime: LocalTime,
) : TimePickerParamsBase {
    override fun toString(): String = "TimePicker(initialTime=$initialTime)"
}
