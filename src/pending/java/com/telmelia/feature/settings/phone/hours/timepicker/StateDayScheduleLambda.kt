package com.telmelia.feature.settings.phone.hours.timepicker

import dt.OpenDaySchedule

// Builds the open schedule of the selected day from the state's start and end times.
internal class StateDayScheduleLambda(
    private val state: BusinessHoursTimePickerState
) : () -> OpenDaySchedule {
    /**
     * Reads start and end on each call, so it reflects this state object's current times.
     */
    override fun invoke(): OpenDaySchedule {
        val startTime = state.start.scheduleTime.time
        val endTime = state.end.scheduleTime.time
        return OpenDaySchedule(startTime, endTime)
    }
}
