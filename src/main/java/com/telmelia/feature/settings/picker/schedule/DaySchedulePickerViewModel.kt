/*
 * Holds the editing state for one weekday's hours, seeded from the navigation arguments. Each of
 * these has its own MutableStateFlow: the start and end times plus which one is being edited,
 * whether the time dialog is shown, and the unavailable flag. The click handlers only write these
 * flows or send a one-off action, and state turns them into screen state through
 * DaySchedulePickerStateMapper, traced as a screen performance operation. onFromTimeClick or
 * onToTimeClick should run before onTimeSelected, since that choice decides which end the picked
 * time replaces.
 */
package com.telmelia.feature.settings.picker.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.DaySchedulePickerAction
import unnamed.DaySchedulePickerFragmentArgs
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.TimeOfDay
import unnamed.TimePickerVisibility

/**
 * One weekday's hours (the content binds onNavigateBackClick,
 * onFromTimeClick, onToTimeClick, onTimePickerDismiss, onTimeSelected(II) and
 * onNotAvailableChanged(Z); the state mapper combines [scheduleFlow], [timePickerFlow] and
 * [notAvailableFlow]; the pause listener hands [state] back to the editor).
 */
internal class DaySchedulePickerViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Marks which end of the day the open time dialog edits; the schedule starts with Start.
     */
    enum class HourSelectionType { Start, End }

    val args = DaySchedulePickerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * args.dayOfWeek goes to java.time.DayOfWeek.of, so it must be 1 (Monday) to 7 (Sunday), or
     * construction throws.
     */
    @JvmField
    val dayOfWeek: java.time.DayOfWeek = java.time.DayOfWeek.of(args.dayOfWeek)

    /**
     * Buffered, so a close sent while nothing collects yet is kept rather than dropped; trySend
     * fails only when the buffer is full.
     */
    private val actionChannel = Channel<DaySchedulePickerAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    @JvmField
    val scheduleFlow = MutableStateFlow(HourSelectionTimes(HourSelectionType.Start,
        TimeOfDay(args.startTimeHour, args.startTimeMinute), TimeOfDay(args.endTimeHour, args.endTimeMinute)))

    @JvmField
    val timePickerFlow = MutableStateFlow<TimePickerVisibility>(TimePickerVisibility.Hidden)

    @JvmField
    val notAvailableFlow = MutableStateFlow(args.isUnavailable)

    // Screen state, traced as a screen performance operation (its name follows the timezone picker's)
    @JvmField
    val state = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "day_schedule_picker_screen",
            null,
            LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "day_schedule_picker_screen"))
        ),
        DaySchedulePickerStateMapper(this)
    ).filterNotNull().stateIn(viewModelScope, sharingStarted,
        combineDaySchedulePickerState(this, scheduleFlow.value, notAvailableFlow.value, TimePickerVisibility.Hidden))

    fun onNavigateBackClick() {
        actionChannel.trySend(DaySchedulePickerAction.Close)
    }

    fun onFromTimeClick() {
        scheduleFlow.update { it.copy(currentlySelecting = HourSelectionType.Start) }
        timePickerFlow.value = TimePickerVisibility.Visible(scheduleFlow.value.start)
    }

    fun onToTimeClick() {
        scheduleFlow.update { it.copy(currentlySelecting = HourSelectionType.End) }
        timePickerFlow.value = TimePickerVisibility.Visible(scheduleFlow.value.end)
    }

    fun onTimePickerDismiss() {
        timePickerFlow.value = TimePickerVisibility.Hidden
    }

    /** The picked time replaces the one being edited (start or end), and the picker closes. */
    fun onTimeSelected(hour: Int, minute: Int) {
        // With Start selected, picking 9 and 30 sets start to 09:30 and leaves end as it was; with
        // End selected, only end changes.
        scheduleFlow.update {
            if (it.currentlySelecting == HourSelectionType.Start) it.copy(start = TimeOfDay(hour, minute))
            else it.copy(end = TimeOfDay(hour, minute))
        }
        timePickerFlow.value = TimePickerVisibility.Hidden
    }

    fun onNotAvailableChanged(notAvailable: Boolean) {
        notAvailableFlow.value = notAvailable
    }
}
