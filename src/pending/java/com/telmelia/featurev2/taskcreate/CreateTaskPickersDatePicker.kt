/*
 * Shows the date picker for the due-date route and converts the chosen date into an instant in the
 * given time zone, which is reported through onEvent.
 */
package com.telmelia.featurev2.taskcreate

import androidx.compose.ui.graphics.Color
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.showDatePicker
import com.telmelia.featurev2.datepicker.toInstant
import unnamed.ContextualScopeWrapper
import unnamed.CreateTaskPickersState
import unnamed.DateSelectedEvent
import unnamed.DueDateScreen
import unnamed.StateDispatchAction
import unnamed.TimeZoneId

internal suspend fun ContextualScopeWrapper.CreateTaskPickersDatePicker(
  state: CreateTaskPickersState,
  containerColor: Color,
  timeZoneId: TimeZoneId,
  onEvent: (Any) -> Unit,
) {
  // Throws ClassCastException unless the state is a DueDateScreen.
  val route = state as DueDateScreen
  val result = showDatePicker(
    route.screen,
    StateDispatchAction(11, onEvent),
    containerColor,
  )

  result?.let {
    // Only a single date yields an instant; no selection gives null.
    val instant = when (val selection = it.selection) {
      null -> null
      is DatePicker.Selection.Single -> selection.toInstant(timeZoneId)
      // A range has no single due date.
      is DatePicker.Selection.Range -> null
    }
    // Sent even when the instant is null; only a null picker result skips it.
    onEvent(DateSelectedEvent(instant))
  }
}
