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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.DayOfWeek
import androidx.lifecycle.ViewModel
import unnamed.DaySchedule
import unnamed.EditBusinessHoursAction
import unnamed.EditBusinessHoursState
import unnamed.LogConfig
import unnamed.NavigateUpAction
import unnamed.ObservePhoneNumberUseCase
import unnamed.PhoneNumberUpdate
import unnamed.RangeLabelFormatter
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ShowAvailabilityPicker
import unnamed.ShowTimezonePicker
import unnamed.ShowVoicemailAction
import unnamed.parseHourMinute
import androidx.lifecycle.viewModelScope

/**
 * Turns stored business hours into screen state and sends each edit as a partial phone number
 * update, keyed by phoneNumberId.
 */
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
        // A missing key and a key holding null both fail here at construction with
        // IllegalArgumentException, each with its own message.
        require(savedStateHandle.contains("phoneNumberId")) {
            "Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"
        }
        requireNotNull(savedStateHandle.get<String>("phoneNumberId")) {
            "Argument \"phoneNumberId\" is marked as non-null but was passed a null value"
        }
    }

    /**
     * trySend never suspends; once the buffer is full, further actions are dropped. receiveAsFlow
     * hands each action to only one collector.
     */
    private val actions = Channel<EditBusinessHoursAction>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    val uiState: StateFlow<EditBusinessHoursState> =
        Performance.trackPerformance(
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
        ) {
            observePhoneNumberUseCase(phoneNumberId)
                .map { phoneNumber ->
                    EditBusinessHoursState(
                        isEnabled = phoneNumber.businessHours?.enabled == true,
                        selectedTimezoneId = phoneNumber.businessHours?.timezone.orEmpty(),
                        daySchedules = scheduleFormatter.getDaySchedules(phoneNumber.businessHours?.schedule),
                    )
                }
        }
            .stateIn(
                scope = viewModelScope,
                started = sharingStarted,
                initialValue = EditBusinessHoursState(
                    isEnabled = false,
                    selectedTimezoneId = "",
                    daySchedules = emptyList(),
                ),
            )

    fun onBackClicked() {
        actions.trySend(NavigateUpAction)
    }

    fun onEnabledChanged(enabled: Boolean) {
        viewModelScope.launch {
            // Each update carries only the edited field, so one edit does not overwrite the other
            // business-hours settings.
            updatePhoneNumber(PhoneNumberUpdate(businessHoursEnabled = enabled))
        }
    }

    fun onTimezoneSelected(selectedTimezoneId: String) {
        viewModelScope.launch {
            updatePhoneNumber(PhoneNumberUpdate(timezone = selectedTimezoneId))
        }
    }

    fun onDayOfWeekScheduleSelected(update: DayScheduleParcelable) {
        viewModelScope.launch {
            updatePhoneNumber(PhoneNumberUpdate(daySchedule = update))
        }
    }

    fun onSendVoiceMailRequest() {
        actions.trySend(ShowVoicemailAction(phoneNumberId))
    }

    fun changeTimezoneLabel() {
        // Before the first emission this passes "" as the selected timezone.
        showTimezonePicker(uiState.value.selectedTimezoneId)
    }

    private fun showTimezonePicker(selectedTimezoneId: String) {
        actions.trySend(ShowTimezonePicker(selectedTimezoneId))
    }

    /**
     * The picker expresses a day as unavailable, which is the inverse of the schedule's enabled
     * flag.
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
     * Screen state is not touched here; it changes only when observePhoneNumberUseCase emits the
     * updated number.
     */
    private fun updatePhoneNumber(update: PhoneNumberUpdate) {
        viewModelScope.launch {
            workspaceUseCase(phoneNumberId, update)
        }
    }
}
