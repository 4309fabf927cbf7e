package com.telmelia.feature.settings.picker.schedule

import java.time.format.TextStyle
import java.util.Locale
import unnamed.DaySchedulePickerState
import unnamed.DaySchedulePickerStatus
import unnamed.TimeOfDay

/** Builds the screen state from the current hour selection, the enabled toggle and the time picker status. */
internal fun combineDaySchedulePickerState(
    viewModel: DaySchedulePickerViewModel,
    selection: HourSelectionTimes,
    enabled: Boolean,
    status: DaySchedulePickerStatus
): DaySchedulePickerState = with(viewModel.args) {
  // The day name uses the default locale at build time, e.g. FULL style gives "Monday" in English.
  DaySchedulePickerState(
      screenSubtitleLabel = screenSubtitleLabel,
      dayOfWeek = viewModel.dayOfWeek.getDisplayName(
          TextStyle.FULL, Locale.getDefault()),
      startHour = TimeOfDay(selection.start.hour, selection.start.minute),
      endHour = TimeOfDay(selection.end.hour, selection.end.minute),
      isUnavailableLabel = isUnavailableLabel,
      isEnabled = enabled,
      timeEditStatus = status,
      footerLabel = footerLabel
  )
}
