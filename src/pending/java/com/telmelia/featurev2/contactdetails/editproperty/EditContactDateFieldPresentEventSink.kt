/*
 * Handles each date-field action by updating three state holders or by closing the screen through
 * the presenter's navigator. The label goes into dateState, the stored date text into textState,
 * and the open picker dialog into clearedState, where null means no dialog. Save and Delete read
 * the label and text back into a Result. Cancel closes the screen with no result.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.coroutines.CoroutineScope
import unnamed.ApplyDateSelection
import unnamed.CancelEdit
import unnamed.DatePickerDialog
import unnamed.DateSelectionAction
import unnamed.DeleteField
import unnamed.DismissDatePicker
import unnamed.SaveField
import unnamed.ShowDatePicker
import unnamed.TimeZoneId
import unnamed.UpdateLabel
import unnamed.ValueSetter
import unnamed.atTime
import unnamed.parseDate
import unnamed.toInstant

internal class EditContactDateFieldPresentEventSink(
    private val presenter: EditContactPresenter,
    private val dateState: ValueSetter,
    private val textState: ValueSetter,
    private val clearedState: ValueSetter,
) : suspend (CoroutineScope, DateSelectionAction) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        event: DateSelectionAction,
    ) {
        val navigator = presenter.navigator
        when (event) {
            is UpdateLabel -> {
                // Save and Delete later read this label back as the Result's first value.
                dateState.value = event.label
            }

            ShowDatePicker -> {
                // The dialog starts from whatever date parses out of the current text, which may
                // be null when nothing is stored yet.
                clearedState.value = DatePickerDialog(parseDate(textState.value as String?))
            }

            is ApplyDateSelection -> {
                // The picked date is stored as an ISO instant at 12:00 UTC.
                textState.value = event.date.atTime(12, 0, 0, 0).toInstant(TimeZoneId.UTC).toString()
                // Setting this to null closes the picker once its date has been applied.
                clearedState.value = null
            }

            DismissDatePicker ->
                clearedState.value = null

            SaveField -> {
                // Both holders must hold a String here, or the casts throw.
                val result =
                    EditContactDateField.Result(
                        dateState.value as String,
                        textState.value as String,
                        false,
                    )
                // Popping with a result hands the label and date back to the previous screen,
                // unlike Cancel, which pops null.
                navigator.pop(result)
            }

            DeleteField -> {
                // This is built the same way as Save but with deleted set to true, so the label
                // and date are still sent along with the deletion.
                val result =
                    EditContactDateField.Result(
                        dateState.value as String,
                        textState.value as String,
                        true,
                    )
                navigator.pop(result)
            }

            CancelEdit -> {
                navigator.pop(null)
            }
        }
    }
}
