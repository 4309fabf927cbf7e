/*
 * CreateTaskPickersState subtype carrying a DatePickerScreen.SingleDateTime screen, compared by
 * value.
 */
package unnamed

import com.telmelia.featurev2.datepicker.DatePickerScreen

data class DueDate(
    val screen: DatePickerScreen.SingleDateTime
) : CreateTaskPickersState()
