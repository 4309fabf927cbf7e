/*
 * Exposes the work-schedule settings as screen state and sends one-off UI actions through a
 * channel for the fragment to carry out. The state maps each emission of the observed notification
 * settings into per-day items with localized names and labels, and holds the latest value in a
 * StateFlow that starts with an empty schedule. Requests for the pickers or for going back become
 * actions. Changes are saved through the update use case, bracketed by loading-state actions, with
 * a message added on failure.
 */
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
import kotlinx.coroutines.flow.filterNotNull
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
import unnamed.SettingsChange
import unnamed.ShowAvailabilityPicker
import unnamed.ShowMessageAction
import unnamed.ShowTimezonePickerAction
import unnamed.SuccessResult
import unnamed.UiEvent
import unnamed.DayScheduleItem
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.isoDayNumber
import unnamed.ReminderData
import unnamed.ShowLoadingState2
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
     * Buffered, so trySend from the plain methods below succeeds while there is room; if the
     * buffer is full, trySend returns a failure and that action is dropped.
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
        // Each new settings emission rebuilds the whole state, so a saved change shows up here
        // once the observed settings emit again.
        context.invoke().map { settings ->
            // A missing or empty schedule shows the default one; a day is available only when both
            // its times are set (missing times show the defaults).
            val days = settings.workScheduleItems.orEmpty().ifEmpty { ReminderData.defaultSchedule }
            EditWorkScheduleState(
                isWorkScheduleEnabled = settings.workScheduleEnabled,
                selectedTimezoneId = settings.workScheduleTimezone ?: "",
                daySchedules = days.mapIndexed { index, day ->
                    val dayOfWeek = DayOfWeek(index + 1)
                    // List position gives the ISO day: index 0 is Monday (1) and index 6 is Sunday
                    // (7), so the list must have at most seven entries. For start "09:00" with no
                    // end, the day shows 09:00 and the default end but is marked unavailable.
                    val schedule = DaySchedule(day.start ?: DaySchedule.DEFAULT_START, day.end ?: DaySchedule.DEFAULT_END, day.start != null && day.end != null)
                    // The short name comes from java.time in the device locale, for example "Mon"
                    // for Monday in English.
                    val displayName = java.time.DayOfWeek.of(dayOfWeek.isoDayNumber).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    // The label is formatted from the schedule, using the unavailable and
                    // available-all-day strings.
                    DayScheduleItem(dayOfWeek, schedule, displayName, preferences.formatLabel(schedule, R.string.unavailable, R.string.available_all_day))
                }
            )
        }
    }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = EditWorkScheduleState(
            isWorkScheduleEnabled = false,
            selectedTimezoneId = "",
            daySchedules = emptyList()
        )
    )

    /** The same state, as the editor's content reads it. */
    @JvmField
    val uiState = state

    fun navigateBack() {
        actions.trySend(NavigateBack)
    }

    fun onWorkScheduleEnabledChanged(isWorkScheduleEnabled: Boolean) {
        updateNotificationsSettings(SettingsChange.ScheduleEnabledUpdate(isWorkScheduleEnabled))
    }

    /**
     * Reads the current state, so before the first settings arrive it passes the initial empty
     * timezone id.
     */
    fun showTimezonePicker() {
        actions.trySend(ShowTimezonePickerAction(state.value.selectedTimezoneId))
    }

    /**
     * The picker receives the inverse of enabled as its unavailable flag, with both times parsed
     * into hour and minute.
     */
    fun showAvailabilityPicker(dayOfWeek: DayOfWeek, schedule: DaySchedule) {
        actions.trySend(ShowAvailabilityPicker(
            dayOfWeek,
            !schedule.enabled,
            schedule.start.parseHourMinute(),
            schedule.end.parseHourMinute()
        ))
    }

    /**
     * Runs in viewModelScope, so a save still in flight is cancelled when the view model is
     * cleared. It uses send rather than trySend, so these actions wait for buffer space instead of
     * being dropped.
     */
    fun updateNotificationsSettings(update: SettingsChange) {
        viewModelScope.launch {
            actions.send(ShowLoadingState2(true))

            when (updateSettingsUseCase.invokeWithDefaults(update)) {
                is SuccessResult -> actions.send(ShowLoadingState2(false))
                is Failure -> {
                    // The dialog is hidden on both outcomes, and on failure before the message is
                    // shown, so the loading state never stays on.
                    actions.send(ShowLoadingState2(false))

                    actions.send(ShowMessageAction(
                        resourceProvider.getString2(R.string.error_something_went_wrong)
                    ))
                }
            }
        }
    }
}
