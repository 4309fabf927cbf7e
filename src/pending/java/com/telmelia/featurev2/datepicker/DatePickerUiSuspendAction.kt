/*
 * Performs the action the sheet state returns, if there is one, but returns early without touching
 * the sheet while the picker state holds a flash message.
 */
package com.telmelia.featurev2.datepicker

import androidx.compose.material3.i0
import unnamed.DatePickerState

class DatePickerUiSuspendAction(
    private val pickerState: DatePickerState,
    private val sheetState: i0
) {
    suspend fun execute() {
        if (pickerState.flashMessage != null) return
        val action = sheetState.a()
        action?.perform()
    }
}
