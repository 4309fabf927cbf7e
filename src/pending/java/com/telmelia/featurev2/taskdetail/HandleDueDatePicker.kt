/*
 * Opens the date picker for a due-date destination and maps its outcome to edit actions,
 * converting dates to instants in the given time zone.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.showDatePicker
import com.telmelia.featurev2.datepicker.toInstant
import unnamed.AssigneeDestination
import unnamed.AssigneeDismissed
import unnamed.DueDatePickerDestination
import unnamed.DueDateChanged
import unnamed.DueDateCleared
import unnamed.ContextualScopeWrapper
import unnamed.EditAction
import unnamed.TimeZoneId

internal suspend fun handleDueDatePicker(
    scope: ContextualScopeWrapper,
    destination: AssigneeDestination,
    requestId: Long,
    timeZone: TimeZoneId,
    onResult: (EditAction) -> Unit,
) {
    val screen = (destination as DueDatePickerDestination).screen
    val result = scope.showDatePicker(screen, { onResult(DueDateChanged(it.toInstant(timeZone))) }, requestId)
    // A null result sends nothing.
    if (result != null) {
        // No selection clears the due date, and a single date becomes DueDateChanged. A range is
        // answered with AssigneeDismissed instead of a date.
        when (val selection = result.selection) {
            null -> onResult(DueDateCleared)
            is DatePicker.Selection.Single -> onResult(DueDateChanged(selection.toInstant(timeZone)))
            is DatePicker.Selection.Range -> onResult(AssigneeDismissed)
        }
    }
}
