/*
 * Builds the business-hours screen state from the observed phone number and writes the user's
 * edits back to it. uiState maps every phone number emission into an enabled flag, a timezone id
 * and seven weekday rows, inside a performance-tracked flow. It is held as a StateFlow that starts
 * out disabled and empty. User intents either post one-shot events through a buffered channel for
 * the fragment to carry out, or go through updatePhoneNumber. That method reads the stored number
 * once, changes one part of its availability hours and saves the whole number. Picker results
 * reach onTimezoneSelected and onDayOfWeekScheduleSelected through the fragment.
 */
package com.telmelia.feature.settings.phone.hours

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.isoDayNumber
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import java.time.format.TextStyle
import java.util.Locale
import unnamed.AvailabilityHoursEntity
import unnamed.AvailabilityScheduleEntity2
import unnamed.DayScheduleItem
import unnamed.PhoneNumberId
import unnamed.TimeOfDay
import unnamed.ValueBox
import androidx.lifecycle.ViewModel
import unnamed.DaySchedule
import unnamed.UiEvent
import unnamed.EditBusinessHoursState
import unnamed.LogConfig
import unnamed.NavigateBack
import unnamed.ObservePhoneNumberUseCase
import unnamed.RangeLabelFormatter
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ShowAvailabilityPicker
import unnamed.ShowTimezonePickerAction
import unnamed.ShowVoicemailAction
import unnamed.parseHourMinute
import androidx.lifecycle.viewModelScope

@HiltViewModel
class EditBusinessHoursViewModel @Inject constructor(
    private val observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val workspaceUseCase: UpdatePhoneNumberUseCase,
    private val scheduleFormatter: ResourceHelper,
    private val navigator: RangeLabelFormatter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Required, non-null navigation argument.
    val phoneNumberId: String = run {
        // A missing key throws IllegalArgumentException here, and a present but null value throws
        // in requireNotNull below, so the view model cannot be built without a number to edit.
        require(savedStateHandle.contains("phoneNumberId")) {
            "Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"
        }
        requireNotNull(savedStateHandle.get<String>("phoneNumberId")) {
            "Argument \"phoneNumberId\" is marked as non-null but was passed a null value"
        }
    }

    /**
     * While the buffer has room, trySend adds the event without suspending, so events sent before
     * the fragment starts collecting wait here until it does.
     */
    private val actions = Channel<UiEvent>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    /**
     * A number without availabilityHours maps to disabled, an empty timezone and seven closed rows
     * at the default times, because daySchedules(null) fills every day. Until the first mapped
     * emission, readers see the initial state, whose week has no rows.
     */
    val uiState: StateFlow<EditBusinessHoursState> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "edit_business_hours_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "edit_business_hours_screen"),
                ),
            ),
        ) { serviceContext ->
            observePhoneNumberUseCase.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), serviceContext)
                .map { phoneNumber ->
                    EditBusinessHoursState(
                        isEnabled = phoneNumber.availabilityHours?.enabled == true,
                        selectedTimezoneId = phoneNumber.availabilityHours?.timezone.orEmpty(),
                        weekSchedule = daySchedules(phoneNumber.availabilityHours?.schedule),
                    )
                }
        }
            .filterNotNull()
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = EditBusinessHoursState(
                    isEnabled = false,
                    selectedTimezoneId = "",
                    weekSchedule = emptyList(),
                ),
            )

    fun onBackClicked() {
        actions.trySend(NavigateBack)
    }

    fun onEnabledChanged(enabled: Boolean) {
        viewModelScope.launch {
            // Each update changes only the edited field of the stored hours; the others go out as
            // stored.
            updatePhoneNumber { it.copy(enabled = enabled) }
        }
    }

    fun onTimezoneSelected(selectedTimezoneId: String) {
        viewModelScope.launch {
            updatePhoneNumber { it.copy(timezone = selectedTimezoneId) }
        }
    }

    internal fun onDayOfWeekScheduleSelected(update: DayScheduleParcelable) {
        viewModelScope.launch {
            updatePhoneNumber { it.withDay(update) }
        }
    }

    fun onSendVoiceMailRequest() {
        actions.trySend(ShowVoicemailAction(phoneNumberId))
    }

    /**
     * Reads the current state snapshot, so before the first emission the picker opens with an
     * empty timezone id.
     */
    fun changeTimezoneLabel() {
        showTimezonePicker(uiState.value.selectedTimezoneId.orEmpty())
    }

    private fun showTimezonePicker(selectedTimezoneId: String) {
        actions.trySend(ShowTimezonePickerAction(selectedTimezoneId))
    }

    /**
     * The picker asks whether the day is unavailable, so the enabled flag is inverted. The stored
     * start and end strings are parsed into hour and minute values for the navigation arguments.
     */
    fun changeDayOfWeekSchedule(dayOfWeek: DayOfWeek, daySchedule: DaySchedule) {
        actions.trySend(
            ShowAvailabilityPicker(
                dayOfWeek = dayOfWeek,
                isUnavailable = !daySchedule.enabled,
                startHourMinute = daySchedule.start.parseHourMinute(),
                endHourMinute = daySchedule.end.parseHourMinute(),
            ),
        )
    }

    /**
     * Takes only the first value of the observed number, the one stored now, with no service
     * context, so this read is not tracked. A number with no hours starts from
     * AvailabilityHoursEntity() before the update is applied.
     */
    private fun updatePhoneNumber(update: (AvailabilityHoursEntity) -> AvailabilityHoursEntity) {
        viewModelScope.launch {
            // The stored number goes out
            // with its hours changed.
            val phoneNumber = observePhoneNumberUseCase.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), null).first()
            workspaceUseCase.invokeWithDefaults(
                ValueBox(phoneNumber.copy(availabilityHours = update(phoneNumber.availabilityHours ?: AvailabilityHoursEntity()))),
            )
        }
    }

    /**
     * One row a weekday, Monday first (as the work schedule's): a day is open when both
     * its times are set; a missing schedule shows the default hours, closed.
     */
    private fun daySchedules(schedule: List<AvailabilityScheduleEntity2?>?) = (1..7).map { day ->
        val hours = schedule?.getOrNull(day - 1)
        // A day is open only when both times are present; with start set and end missing, the row
        // shows the stored start, DaySchedule.DEFAULT_END and closed. getOrNull also covers lists
        // shorter than seven and null entries.
        val daySchedule = DaySchedule(
            hours?.start ?: DaySchedule.DEFAULT_START,
            hours?.end ?: DaySchedule.DEFAULT_END,
            hours?.start != null && hours.end != null,
        )
        // Day 1 is Monday in both kotlinx and java.time numbering, so day 3 gives Wednesday and a
        // short name such as "Wed" in an English default locale. The label comes from navigator
        // with the closed and open-all-day strings.
        DayScheduleItem(
            DayOfWeek(day), daySchedule,
            java.time.DayOfWeek.of(day).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
            navigator.formatLabel(daySchedule, R.string.closed_all_day, R.string.open_all_day),
        )
    }

    /** The day's hours from the picker; a closed day has none (as the work schedule stores it). */
    private fun AvailabilityHoursEntity.withDay(update: DayScheduleParcelable) = copy(
        schedule = List(7) { index ->
            if (index == update.dayOfWeek.isoDayNumber - 1) {
                // For example, a Wednesday update has isoDayNumber 3 and replaces index 2; an
                // enabled day stores both picked times formatted through TimeOfDay.
                if (update.enabled) {
                    AvailabilityScheduleEntity2(
                        TimeOfDay(update.start.hour, update.start.minute).format(),
                        TimeOfDay(update.end.hour, update.end.minute).format(),
                    )
                } else {
                    // A closed day is stored as an entry built with no arguments.
                    AvailabilityScheduleEntity2()
                }
            } else {
                // Every other day keeps its stored entry, and missing days are filled with empty
                // entries, so the saved schedule always has exactly seven entries.
                schedule?.getOrNull(index) ?: AvailabilityScheduleEntity2()
            }
        },
    )
}
