/*
 * Handles a phone-number list with exactly one entry. It stores that entry's businessHours in the
 * UI state, then acts on the bound action. For a call, it checks whether a call may be placed and
 * sends either a dial request or an in-progress message. For an SMS, it sends a message action.
 * Results reach the UI through actionChannel, and the action and number must already be in
 * uiState, as BindNumberAction puts them there.
 */
package com.telmelia.feature.phone.action

import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import bp.DialAllowed
import bp.DialInProgress
import com.telmelia.R
import com.telmelia.common.logger.Logger
import dt.PhoneNumberWithFlags
import kotlinx.coroutines.launch
import v7.canPlaceCall
import zr.DialRequest
import zr.ShowMessage

internal class ObservePhoneNumbersFirst(private val model: NumberActionViewModel) {
    suspend fun run(obj: List<Pair<PhoneNumberWithFlags, GroupedContacts?>>) {
        // A list of any other size, including an empty one, is ignored.
        if (obj.size != 1) return
        val businessHours = obj.first().first.businessHours
        // Selection runs in the lifecycle scope; dialing runs in the injected scope.
        model.lifecycleViewModelScope.launch {
            model.uiState.emit(
                model.uiState.value.copy(
                    businessHours = businessHours,
                ),
            )
            val state = model.uiState.value
            val phoneNumber = state.phoneNumber
            val action = state.action
            // If either bound field is still null, the error is logged and nothing is sent.
            if (phoneNumber == null || action == null) {
                Logger.error(Exception("Args not bound"))
                return@launch
            }
            when (action) {
                NumberAction.Call -> model.viewModelScope.launch {
                    // For DialAllowed the state is read again, because it may have changed while
                    // the check was suspended.
                    when (model.canPlaceCallUseCase.canPlaceCall()) {
                        DialAllowed -> {
                            val uiState = model.uiState.value
                            val localBusinessHours = uiState.businessHours
                            val localPhoneNumber = uiState.phoneNumber
                            // The request carries only the business-hours id and maps the single
                            // number to null.
                            if (localBusinessHours != null && localPhoneNumber != null ) {
                                model.actionChannel.send(
                                    element = DialRequest(
                                        businessHours = localBusinessHours.id,
                                        numbers = mapOf(localPhoneNumber to null),
                                    ),
                                )
                            }
                        }

                        DialInProgress -> model.actionChannel.send(
                            element = ShowMessage(
                                message = model.resourceProvider.getString(R.string.call_error_in_progress),
                            ),
                        )
                    }
                }

                NumberAction.Sms -> model.getMessageAction(
                    businessHours = businessHours,
                    phoneNumber = phoneNumber,
                )?.let { action -> model.actionChannel.send(action) }
            }
        }
    }
}
