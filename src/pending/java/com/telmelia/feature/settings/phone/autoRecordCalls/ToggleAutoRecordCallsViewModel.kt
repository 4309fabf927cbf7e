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
import unnamed.Success
import unnamed.ToggleAutoRecordCallsAction
import unnamed.ToggleAutoRecordCallsState
import unnamed.ValueBox

/**
 * Toggles auto-recording for the phone number given by phoneNumberId and reports the outcome as
 * one-shot actions.
 */
class ToggleAutoRecordCallsViewModel(
    private val settingsRepository: ObserveCurrentPhoneNumberUseCase,
    private val resources: ResourceHelper,
    private val autoRecordCallsUseCase: ToggleAutoRecordUseCaseImpl,
    private val phoneNumberId: String,
) : ViewModel() {

    private val events = Channel<ToggleAutoRecordCallsAction>(Channel.BUFFERED)
    val eventFlow: Flow<ToggleAutoRecordCallsAction> = events.receiveAsFlow()

    /**
     * The flow is built from the current phone number; each emission rebuilds the label. The label
     * offers the opposite of the current setting.
     */
    val viewState: Flow<ToggleAutoRecordCallsState> = settingsRepository()
        .map { phoneNumber ->
            val message = resources.getString(
                if (phoneNumber.settings.isAutoRecordCallsEnabled) {
                    // Recording is on, so the action offered is to disable it.
                    R.string.phone_number_settings_action_disable
                } else {
                    R.string.phone_number_settings_action_enable
                }
            )
            ToggleAutoRecordCallsState(
                message = message,
            )
        }

    fun onToggleClick() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Each tap
        // starts its own call.
        viewModelScope.launch {
            // Only success dismisses the dialog. Failures keep it open and show a message instead.
            when (val result = autoRecordCallsUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))) {
                is Success -> events.send(Dismiss)
                is Failure -> when (result.error) {
                    ToggleAutoRecordUseCase.Failure.MissingPhoneNumber ->
                        events.send(ShowMessage(resources.getString(R.string.error_missing_phone_number)))
                    // A null error gets the same generic message as Generic.
                    ToggleAutoRecordUseCase.Failure.Generic, null ->
                        events.send(ShowMessage(resources.getString(R.string.error_something_went_wrong)))
                }
            }
        }
    }
}
