package com.telmelia.feature.settings.notifications.workschedule

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.DayOfWeek
import androidx.lifecycle.ViewModel
import unnamed.DaySchedule
import unnamed.EditWorkScheduleState
import unnamed.Failure
import unnamed.LogConfig
import unnamed.NavigateBack
import unnamed.ObserveNotificationsSettingsUseCase
import unnamed.RangeLabelFormatter
import unnamed.ResourceHelper
import unnamed.SettingsUpdate
import unnamed.ShowAvailabilityPicker
import unnamed.ShowLoadingState
import unnamed.ShowMessageAction
import unnamed.ShowTimezonePickerAction
import unnamed.SuccessResult
import unnamed.UiEvent
import unnamed.WorkScheduleEnabled
import unnamed.parseHourMinute
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class EditWorkScheduleViewModel @Inject constructor(
    private val context: ObserveNotificationsSettingsUseCase,
    private val updateSettingsUseCase: UpdateNotificationsSettingsUseCase,
    private val resourceProvider: ResourceHelper,
    private val preferences: RangeLabelFormatter
) : ViewModel() {

    /**
     * The buffer holds one-shot events while nobody collects. receiveAsFlow hands each event to
     * exactly one collector and never replays it.
     */
    private val actions = Channel<UiEvent>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    // Screen state, traced as a screen performance operation
    val state = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "edit_workSchedule_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "edit_workSchedule_screen")
            )
        )
    ) {
        // Each settings emission rebuilds the whole state. Days keep the order of schedulePerDay.
        context.observeSettings().map { settings ->
            EditWorkScheduleState(
                isWorkScheduleEnabled = settings.workSchedule.enabled,
                selectedTimezoneId = settings.workSchedule.timezone,
                daySchedules = settings.workSchedule.schedulePerDay.map(preferences::format)
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = EditWorkScheduleState(
            isWorkScheduleEnabled = false,
            selectedTimezoneId = "",
            daySchedules = emptyList()
        )
    )

    fun navigateBack() {
        // trySend never suspends. If the buffer is full, the event is dropped rather than queued.
        actions.trySend(NavigateBack)
    }

    fun onWorkScheduleEnabledChanged(isWorkScheduleEnabled: Boolean) {
        updateNotificationsSettings(WorkScheduleEnabled(isWorkScheduleEnabled))
    }

    fun showTimezonePicker() {
        // Reads the current snapshot. Before settings load, this passes the blank initial timezone
        // id.
        actions.trySend(ShowTimezonePickerAction(state.value.selectedTimezoneId))
    }

    fun showAvailabilityPicker(dayOfWeek: DayOfWeek, schedule: DaySchedule) {
        // The picker takes "unavailable", which is the inverse of the schedule's enabled flag.
        actions.trySend(ShowAvailabilityPicker(
            dayOfWeek,
            !schedule.enabled,
            schedule.start.parseHourMinute(),
            schedule.end.parseHourMinute()
        ))
    }

    fun updateNotificationsSettings(update: SettingsUpdate) {
        // Runs in viewModelScope, so the save continues across view recreation and is cancelled
        // only when the view model is cleared.
        viewModelScope.launch {
            // send suspends until there is buffer space, so loading toggles are not dropped the
            // way trySend events can be.
            actions.send(ShowLoadingState(true))

            when (invokeWithDefaults(updateSettingsUseCase, update)) {
                is SuccessResult -> actions.send(ShowLoadingState(false))
                is Failure -> {
                    // The dialog is hidden on both branches before any message is queued, so a
                    // failure never leaves it showing.
                    actions.send(ShowLoadingState(false))

                    actions.send(ShowMessageAction(
                        resourceProvider.getString(R.string.error_something_went_wrong)
                    ))
                }
            }
        }
    }
}
