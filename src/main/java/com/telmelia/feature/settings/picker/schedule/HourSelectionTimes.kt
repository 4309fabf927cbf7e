/*
 * Start and end times, plus which one is currently being selected.
 */
package com.telmelia.feature.settings.picker.schedule

import unnamed.TimeOfDay

internal data class HourSelectionTimes(
    val currentlySelecting: DaySchedulePickerViewModel.HourSelectionType,
    val start: TimeOfDay,
    val end: TimeOfDay
)
