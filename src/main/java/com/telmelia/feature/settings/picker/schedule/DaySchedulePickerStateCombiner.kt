/*
 * Reads labels from the view model's args and its day, copies hour and minute out of the
 * selection's start and end, and passes the unavailable flag and picker visibility through
 * unchanged.
 */
package com.telmelia.feature.settings.picker.schedule

import java.time.format.TextStyle
import java.util.Locale
import unnamed.DaySchedulePickerState
import unnamed.TimePickerVisibility
import unnamed.TimeOfDay

/** Builds the screen state from the current hour selection, the unavailable toggle and the time picker status. */
internal fun combineDaySchedulePickerState(
    viewModel: DaySchedulePickerViewModel,
    selection: HourSelectionTimes,
    unavailable: Boolean,
    status: TimePickerVisibility
): DaySchedulePickerState = with(viewModel.args) {
  DaySchedulePickerState(
      screenSubtitleLabel = screenSubtitleLabel,
      dayOfWeekLabel = viewModel.dayOfWeek.getDisplayName(
          TextStyle.FULL, Locale.getDefault()),
      from = TimeOfDay(selection.start.hour, selection.start.minute),
      to = TimeOfDay(selection.end.hour, selection.end.minute),
      unavailableLabel = isUnavailableLabel,
      unavailable = unavailable,
      showTimePicker = status,
      footerLabel = footerLabel
  )
}
