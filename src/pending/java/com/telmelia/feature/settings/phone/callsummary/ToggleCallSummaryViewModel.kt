/*
 * Shows one phone number's call-summary setting as a toggle button and flips it on click. The init
 * block reads the required "phoneNumberId" argument and observes that number from the hours
 * repository. Each emitted number is cached in phoneNumberState and combined with errorMessage
 * into viewState. onToggleClick sends an update with the cached number's enabled flag inverted.
 * Success sends CallSummaryToggled through the buffered channel, and failure sets errorMessage,
 * which viewState then shows.
 */
package com.telmelia.feature.settings.phone.callsummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.DefaultSharingStarted
import com.telmelia.domain.implementation.account.usecase.PhoneNumberUseCase
import core.ResourceProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phonedata.PhoneNumber
import phonesource.HoursRepository
import phoneupdate.PhoneNumberUpdate
import phoneupdate.UpdateFailed
import phoneupdate.UpdateSucceeded
import summaryui.CallSummaryToggled
import summaryui.ViewState

class ToggleCallSummaryViewModel(
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    hoursRepository: HoursRepository,
    private val phoneNumberUseCase: PhoneNumberUseCase,
) : ViewModel() {
    /**
     * Null means no error; once set, the same message goes into every later ViewState.
     */
    private val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Starts as ViewState.Initial until the observed number first emits.
     */
    val viewState: StateFlow<ViewState>

    private val events = Channel<CallSummaryToggled>(Channel.BUFFERED)

    val eventsFlow = events.receiveAsFlow()
    /**
     * Filled only by the onEach in the flow that viewState collects, so it stays null until
     * viewState is collected and the first number arrives.
     */
    private val phoneNumberState = MutableStateFlow<PhoneNumber?>(null)

    init {
        // Required navigation argument
        require(savedStateHandle.contains("phoneNumberId")) {
            "Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"
        }
        val phoneNumberId: String = requireNotNull(savedStateHandle.get<String>("phoneNumberId")) {
            "Argument \"phoneNumberId\" is marked as non-null but was passed a null value"
        }

        val observePhoneNumberFlow = hoursRepository.observePhoneNumber(phoneNumberId)
            .onEach { phoneNumber -> phoneNumberState.update { phoneNumber } }

        viewState = combine(
            observePhoneNumberFlow,
            errorMessage,
        ) { phoneNumber, error ->
            ViewState(
                toggleButtonText = resourceProvider.getString(
                    if (phoneNumber.callSummary.enabled) {
                        // The text names the action a click performs: enabled true shows
                        // "disable", enabled false shows "enable".
                        R.string.phone_number_settings_action_disable
                    } else {
                        R.string.phone_number_settings_action_enable
                    },
                ),
                error,
            )
        }
            .stateIn(
                viewModelScope,
                DefaultSharingStarted,
                ViewState.Initial,
            )
    }

    fun onToggleClick() {
        // A click before any number has arrived does nothing.
        val phoneNumber = phoneNumberState.value ?: return
        viewModelScope.launch {
            // Sends the whole callSummary with only enabled flipped, so its other fields keep the
            // cached values.
            val result = phoneNumberUseCase.updatePhoneNumber(
                PhoneNumberUpdate(
                    phoneNumber.id,
                    phoneNumber.callSummary.copy(enabled = !phoneNumber.callSummary.enabled),
                ),
                null,
            )
            // Only these two result types are handled.
            when (result) {
                is UpdateSucceeded -> events.send(CallSummaryToggled)

                is UpdateFailed -> errorMessage.update {
                    resourceProvider.getString(R.string.error_something_went_wrong)
                }
            }
        }
    }
}
