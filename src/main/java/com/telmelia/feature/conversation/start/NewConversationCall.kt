package com.telmelia.feature.conversation.start

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.feature.conversation.single.number
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.CallAllowed
import unnamed.CallRecipient
import unnamed.EmergencyCallingConfig as EmergencyNumbers
import unnamed.EmergencyHandoffRequired
import unnamed.Failure
import unnamed.MaxCallCountReached
import unnamed.MemberParticipant as WorkspaceMemberParticipant
import unnamed.NewConversationState
import unnamed.PlaceCallEvent
import unnamed.ShowErrorEvent
import unnamed.SuccessResult
import unnamed.ValueBox
import unnamed.isEmergencyNumber

// The new-conversation screen's call (moved from NewConversationViewModelWaiting.kt): the call
// button runs onCallClicked; the numbers are checked (startOutboundCallUseCase, the build's
// CanPlaceCallUseCase), an emergency number goes to the native dialer first, and the call is
// placed from the selected number to the recipients (PlaceCallEvent).

internal suspend fun NewConversationViewModel.dial() {
    // Every recipient number is passed here, not just E.164 ones. The E.164/emergency
    // filtering happens later, in placeCall.
    val phoneNumbers = _uiState.value.recipients.map { it.phoneNumber.number }
    when (val result = startOutboundCallUseCase.invokeWithDefaults(ValueBox(phoneNumbers))) {
        is SuccessResult -> when (val dialResult = result.value) {
            is EmergencyHandoffRequired -> {
                // If the emergency handoff does not report HANDED_OFF, this falls back to
                // placing the call normally.
                if (emergencyCallHandoff.handOff(dialResult.number) == EmergencyCallResult.HANDED_OFF) {
                    return
                }
                placeCall(_uiState.value)
            }

            CallAllowed -> placeCall(_uiState.value)

            else -> _close.send(
                ShowErrorEvent(resourceManager.getString2(R.string.error_something_went_wrong)),
            )
        }

        is Failure -> {
            val maxCallCount = result.value as? MaxCallCountReached
            val message = if (maxCallCount != null) {
                // maxCount is used both as the plural quantity and as the format argument.
                resourceManager.getQuantityString2(
                    arrayOf<Any>(maxCallCount.value),
                    R.plurals.call_error_reached_max_count,
                    maxCallCount.value,
                )
            } else {
                resourceManager.getString2(R.string.error_something_went_wrong)
            }
            _close.send(ShowErrorEvent(message))
        }
    }
}

internal fun NewConversationViewModel.onCallClicked(): Job = viewModelScope.launch {
    dial()
}

internal suspend fun NewConversationViewModel.placeCall(state: NewConversationState) {
    // If the emergency numbers flow completes without a value, EmergencyNumbers.DEFAULT is
    // used.
    val emergencyNumbers = emergencyCallHandoff.emergencyNumbers.firstOrNull() ?: EmergencyNumbers.DEFAULT
    val recipients = state.recipients
    val phoneNumber = state.phoneNumber
    // Chỉ gọi số E.164 hoặc số khẩn cấp
    val callRecipients = recipients
        .filter {
            it.phoneNumber.type == PhoneNumberType.E164 ||
                isEmergencyNumber(emergencyNumbers, it.phoneNumber.number)
        }
        .map { recipient ->
            val userId = (recipient.participant as? WorkspaceMemberParticipant)?.userId
            CallRecipient(recipient.phoneNumber, userId)
        }
    // No event is sent when no sending number is selected or no recipient can be called.
    if (phoneNumber == null || callRecipients.isEmpty()) {
        return
    }
    _close.send(PlaceCallEvent(phoneNumber.id, callRecipients))
}

/** A member recipient's user id (its identifier). */
internal val WorkspaceMemberParticipant.userId: unnamed.UserId
    get() = unnamed.UserId(identifier)
