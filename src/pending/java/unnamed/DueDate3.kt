/*
 * An AssigneeDestination variant carrying a single date-and-time picker screen.
 */
package unnamed

import com.telmelia.featurev2.datepicker.DatePickerScreen

data class DueDate(val screen: DatePickerScreen.SingleDateTime) : AssigneeDestination()
