/*
 * Opens a date picker for a task and turns its result into an ApplyDueDateSelection for
 * onSelected, converting a single picked date to an Instant in the given time zone.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.showDatePicker
import com.telmelia.featurev2.datepicker.toInstant
import unnamed.ApplyDueDateSelection
import unnamed.ContextualScopeWrapper
import unnamed.DueDateNavigation
import unnamed.OpaqueBase
import unnamed.SelectionAdapter
import unnamed.TimeZoneId

internal class DueDatePickerJob(
    private val pickerArgs: OpaqueBase,
    private val timeoutMillis: Long,
    private val timeZone: TimeZoneId,
    private val onSelected: (ApplyDueDateSelection) -> Unit,
) {
    suspend fun ContextualScopeWrapper.showPicker() {
        // Throws ClassCastException unless pickerArgs is a DueDateNavigation.
        val arguments = pickerArgs as DueDateNavigation
        val result = showDatePicker(
            timeoutMillis = timeoutMillis,
            screen = arguments.screen,
            onApplySelection = SelectionAdapter(22, onSelected),
        )
        // A null result calls nothing, but a result whose selection is null still calls
        // onSelected, with a null date.
        if (result != null) {
            val selection = result.selection
            // For example, a Single selection becomes an Instant computed with timeZone, while a
            // Range or a null selection both give a null date.
            val dueDateInstant = when (selection) {
                null -> null
                is DatePicker.Selection.Single -> selection.toInstant(timeZone)
                // A range selection sets no due date.
                is DatePicker.Selection.Range -> null
            }
            onSelected(
                ApplyDueDateSelection(
                    taskId = arguments.taskId,
                    date = dueDateInstant,
                )
            )
        }
    }
}
