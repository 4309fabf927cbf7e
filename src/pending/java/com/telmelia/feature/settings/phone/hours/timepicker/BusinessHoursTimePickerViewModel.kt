/*
 * Keeps the time picker's selected day, start and end times, active field and loaded hours in a
 * state flow, and reports UI actions through a one-shot event channel. save reads that state,
 * swaps the selected day's entry in the hours' schedule for a closed or open one, writes it
 * through the repository and sends Close or Dismiss after ShowProgress. setTime asks the UI to
 * open the picker at the active time. onSnapshot loads times and hours into state, then calls
 * setTime.
 */
package com.telmelia.feature.settings.phone.hours.timepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.feature.settings.phone.hours.TimeOfDay
import dt.ClosedDaySchedule
import `is`.HoursRepository
import `is`.SaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ms.BusinessHoursSettingsSnapshot
import ms.BusinessHoursTimePickerEvent

class BusinessHoursTimePickerViewModel(
    private val resourceProvider: HoursRepository,
    private val hoursRepository: HoursRepository,
    private val scope: CoroutineScope,
) : ViewModel() {

    /**
     * receiveAsFlow hands each event to one collector, so events are consumed once and not
     * replayed to new collectors.
     */
    private val events = Channel<BusinessHoursTimePickerEvent>(Channel.BUFFERED)

    val eventFlow: Flow<BusinessHoursTimePickerEvent> = events.receiveAsFlow()

    /**
     * Starts at 8:00 to 20:00 with start active; day and hours stay null until set, and while
     * either is null save writes nothing.
     */
    private val state = MutableStateFlow(
        BusinessHoursTimePickerState(
            day = null,
            start = TimeOfDay(8, 0),
            end = TimeOfDay(20, 0),
            isStart = true,
            hours = null
        )
    )

    val stateFlow: StateFlow<BusinessHoursTimePickerState> = state.asStateFlow()

    fun onCancel() {
        viewModelScope.launch {
            events.send(BusinessHoursTimePickerEvent.Dismiss)
        }
    }

    fun save(isClosed: Boolean) {
        scope.launch {
            events.send(BusinessHoursTimePickerEvent.ShowProgress)
            val curState = state.value
            val hours = curState.hours
            val day = curState.day
            // When day or hours is missing, nothing is written but Close is still sent.
            val event = if (hours != null && day != null) {
                // Holds every day except the selected one; adding (day to status) below gives the
                // selected day its new schedule.
                val dayStartTime = hours.schedule.days.toMutableMap().apply {
                    remove(day)
                }.toMap()

                val status =
                    if (isClosed) {
                        ClosedDaySchedule
                    } else {
                        curState.daySchedule
                    }

                val newDays = dayStartTime + (day to status)
                val failedOrSaved =
                    hoursRepository.updateHours(hours.copy(schedule = hours.schedule.copy(days = newDays)))
                when (failedOrSaved) {
                    SaveResult.Saved ->
                        BusinessHoursTimePickerEvent.Close

                    SaveResult.Failed ->
                        BusinessHoursTimePickerEvent.Dismiss
                }
            } else {
                BusinessHoursTimePickerEvent.Close
            }

            events.send(event)
        }
    }

    fun setTime() {
        viewModelScope.launch {
            val curState = state.value
            // isStart picks which time the picker opens with.
            val time = if (curState.isStart) curState.start else curState.end
            events.send(BusinessHoursTimePickerEvent.OpenTimePicker(time))
        }
    }

    private suspend fun onSnapshot(snapshot: BusinessHoursSettingsSnapshot) {
        // Day and isStart are kept; only the times and hours are replaced.
        state.value = state.value.copy(
            start = snapshot.start,
            end = snapshot.end,
            hours = snapshot.hours
        )
        setTime()
    }
}
