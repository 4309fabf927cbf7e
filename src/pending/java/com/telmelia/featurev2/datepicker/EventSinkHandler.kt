package com.telmelia.featurev2.datepicker

import androidx.compose.runtime.snapshots.Snapshot
import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import unnamed.DatePickerBusinessDefaults
import unnamed.Destination
import unnamed.FlashMessage
import unnamed.TimeZoneId
import unnamed.TraceableState

/**
 * Handles a [DatePickerEvent] by updating the date picker state.
 *
 * @param event The date picker event to handle
 * @param mode The date picker mode
 * @param text The preset id that stands for a custom selection
 * @param initialDate The date the default selections are based on
 * @param zoneId The time zone a single selection is checked in
 * @param screen The date picker screen holding the presets and the min date
 * @param textState The state holding the selected preset id
 * @param selectionState The state holding the date selection
 * @param visibleState The state holding the shown overlay
 * @param flashMessageState The state holding the shown flash message
 * @param clock The clock
 * @param onResult Called with the result the picker is left with
 */
internal suspend fun handleDatePickerEvent(
    event: DatePickerEvent,
    mode: DatePicker.Mode,
    text: String,
    initialDate: LocalDate,
    zoneId: TimeZoneId,
    screen: DatePickerScreen,
    textState: TraceableState<String?>,
    selectionState: TraceableState<DatePicker.Selection?>,
    visibleState: TraceableState<UiState>,
    flashMessageState: TraceableState<FlashMessage?>,
    clock: Clock,
    onResult: (DatePicker.Result?) -> Unit,
) {
    when (event) {
        is DatePickerEvent.TextChanged -> {
            // One mutable snapshot applies the preset id, the seeded selection and the overlay
            // together, so observers never see them half updated.
            Snapshot.withMutableSnapshot {
                textState.value = event.text

                // Only the custom preset id seeds a selection and opens a picker. Any other preset
                // just stores its id.
                if (event.text == text) {
                    when (mode) {
                        DatePicker.Mode.SingleDateTime -> {
                            // An existing single selection is kept. Otherwise it defaults to one
                            // day after initialDate at the default start time.
                            if (selectionState.value !is DatePicker.Selection.Single) {
                                selectionState.value = DatePicker.Selection.Single(
                                    date = initialDate.plus(1, DateTimeUnit.DAY),
                                    time = DatePickerBusinessDefaults.defaultStartTime,
                                )
                            }
                            // In date-time mode, choosing custom closes any overlay instead of
                            // opening the date picker.
                            visibleState.value = UiState.Default
                        }

                        DatePicker.Mode.SingleDate -> {
                            if (selectionState.value !is DatePicker.Selection.Single) {
                                selectionState.value = DatePicker.Selection.Single(
                                    date = initialDate.plus(1, DateTimeUnit.DAY),
                                    time = null,
                                )
                            }
                            visibleState.value = UiState.selectDate(
                                selectionState.value.asSingle,
                            )
                        }

                        DatePicker.Mode.DateRange -> {
                            // A selection that is not a range opens the range picker with nothing
                            // selected.
                            visibleState.value =
                                UiState.selectDateRange(selectionState.value as? DatePicker.Selection.Range)
                        }
                    }
                }
            }
        }

        is DatePickerEvent.OnSingleDateChanged -> {
            val singleSelection = event.selection
            val current = selectionState.value
            selectionState.value =
                if (singleSelection.time == null && current is DatePicker.Selection.Single) {
                    // Keeps the earlier time when the new date comes without one
                    singleSelection.copy(time = current.time)
                } else {
                    singleSelection
                }
        }

        is DatePickerEvent.OnRangeDatesChanged -> {
            selectionState.value = event.selection
        }

        is DatePickerEvent.CustomTimeChanged -> {
            val current = selectionState.value
            // A time change with no single selection is dropped, but the overlay still closes.
            if (current is DatePicker.Selection.Single) {
                selectionState.value = current.copy(time = event.time)
            }
            visibleState.value = UiState.Default
        }

        DatePickerEvent.Confirm -> {
            // Confirm does not submit. It only sets the overlay from the current selection.
            visibleState.value = when (mode) {
                DatePicker.Mode.SingleDate,
                DatePicker.Mode.SingleDateTime,
                -> UiState.selectDate(selectionState.value.asSingle)

                DatePicker.Mode.DateRange -> {
                    UiState.selectDateRange(
                        selectionState.value as? DatePicker.Selection.Range,
                    )
                }
            }
        }

        DatePickerEvent.TimeClicked -> {
            visibleState.value = UiState.selectTimeOverlay(
                // If there is no existing time, set the default time
                startAt = selectionState.value.asSingle?.time ?: DatePickerBusinessDefaults.defaultStartTime,
            )
        }

        DatePickerEvent.ClearSelection -> {
            // Only dismisses the overlay; the selection stays as it is
            visibleState.value = UiState.Default
        }

        DatePickerEvent.SubmitClicked -> {
            // Submit resolves the selection from the preset id. No id gives null, and a listed
            // preset is rebuilt from initialDate, while an unknown id gives null. The custom id
            // uses the stored selection.
            val selection: DatePicker.Selection? = textState.value
                .let { presetId ->
                    if (presetId == null) {
                        null
                    } else if (presetId != text) {
                        screen.presets
                            .firstOrNull { it.id == presetId }
                            ?.let { preset -> preset.spec.toSelection(initialDate) }
                    } else {
                        selectionState.value
                    }
                }

            val minDate = screen.minDate
            val now = clock.now()

            // With a min date set, a single selection at or before now shows an error and leaves
            // the picker open. Ranges always pass, and without a min date nothing is checked.
            if (minDate != null && selection != null) {
                val isInvalid = when (selection) {
                    is DatePicker.Selection.Single -> {
                        selection.toInstant(zoneId) <= now
                    }

                    is DatePicker.Selection.Range -> false
                }

                if (isInvalid) {
                    flashMessageState.value = createErrorMessageWithRandomId(Destination.value)
                    return
                }
            }

            onResult(DatePicker.Result(selection = selection))
        }

        DatePickerEvent.CancelClicked -> {
            onResult(null)
        }

        DatePickerEvent.ResetClicked -> {
            // Reset clears all three states and reports an empty result, unlike cancel, which
            // reports null.
            Snapshot.withMutableSnapshot {
                textState.value = null
                selectionState.value = null
                visibleState.value = UiState.Default
                onResult(DatePicker.Result(selection = null))
            }
        }

        DatePickerEvent.CloseAction -> {
            // Closing dismisses only the flash message. Selection and overlay stay unchanged.
            flashMessageState.value = null
        }
    }
}
