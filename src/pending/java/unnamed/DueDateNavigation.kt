/*
 * Navigation target pairing a task id with a single date-time picker screen.
 */
package unnamed

import com.telmelia.featurev2.datepicker.DatePickerScreen

data class DueDateNavigation(val taskId: String, val screen: DatePickerScreen.SingleDateTime): OpaqueBase() {
    override fun toString(): String = "DueDate(taskId=$taskId, screen=$screen)"
}
