/*
 * A UI event whose payload is a date-range picker screen.
 */
package unnamed

import com.telmelia.featurev2.datepicker.DatePickerScreen

data class DueDate(val screen: DatePickerScreen.DateRange) : UiEvent()
