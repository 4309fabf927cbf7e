/*
 * Backs the auto-record sheet for one number. It maps each observed number to a single toggle
 * title and runs the toggle use case when that title is tapped. Outcomes go to the dialog through
 * a buffered channel: Dismiss on success, or a ShowMessage with an error string on failure.
 * viewState is not shared with stateIn here, so each collector runs its own mapping.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.workspace.usecase.ToggleAutoRecordUseCase
import com.telmelia.domain.implementation.workspace.usecase.ToggleAutoRecordUseCaseImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.Dismiss
import unnamed.Failure
import unnamed.PhoneNumberId
import unnamed.ResourceHelper
import unnamed.ShowMessage
import unnamed.SuccessResult
import unnamed.ObservePhoneNumberUseCase
import unnamed.ToggleAutoRecordCallsAction
import unnamed.ToggleAutoRecordCallsState
import unnamed.ValueBox

class ToggleAutoRecordCallsViewModel(
    private val settingsRepository: ObservePhoneNumberUseCase,
    private val resources: ResourceHelper,
    private val autoRecordCallsUseCase: ToggleAutoRecordUseCaseImpl,
    private val phoneNumberId: String,
) : ViewModel() {

    /**
     * Actions sent while the dialog is not collecting wait in the buffer and are delivered when
     * collection resumes.
     */
    private val events = Channel<ToggleAutoRecordCallsAction>(Channel.BUFFERED)
    val eventFlow: Flow<ToggleAutoRecordCallsAction> = events.receiveAsFlow()

    /**
     * The title is recomputed on every new value of the observed number. No service context is
     * passed here, unlike on the settings screen.
     */
    val viewState: Flow<ToggleAutoRecordCallsState> = settingsRepository.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), null)
        .map { phoneNumber ->
            val message = resources.getString2(
                if (phoneNumber.settings.autoRecord) {
                    // When auto-record is currently on, the offered action is to disable it; for
                    // example, autoRecord = true gives the disable label.
                    R.string.phone_number_settings_action_disable
                } else {
                    R.string.phone_number_settings_action_enable
                }
            )
            ToggleAutoRecordCallsState(
                toggleActionTitle = message,
            )
        }

    fun onToggleClick() {
        viewModelScope.launch {
            // Each tap launches its own coroutine. The number is identified the same way as in the
            // observation above.
            when (val result = autoRecordCallsUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))) {
                is SuccessResult -> events.send(Dismiss)
                is Failure -> when (result.value) {
                    // Only the missing-number failure gets a specific message. Every other failure
                    // value falls to the generic branch below.
                    ToggleAutoRecordUseCase.Failure.NoPhoneNumber ->
                        events.send(ShowMessage(resources.getString2(R.string.error_missing_phone_number)))
                    // Any other failure (General, or none named) gets the generic message.
                    else ->
                        events.send(ShowMessage(resources.getString2(R.string.error_something_went_wrong)))
                }
            }
        }
    }
}
