package com.telmelia.feature.voice

import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallId
import unnamed.ContactSuggestionParams
import unnamed.HoldCallState
import unnamed.LabelProvider
import unnamed.ObserveCallParams
import unnamed.OnSelfHold

suspend fun ContactSuggestionParams.observeSystemOnHoldCallEvent(
    event: LabelProvider,
    voiceStateHolder: VoiceStateHolder,
    holdRoomUseCase: HoldRoomUseCaseImpl
) {
    // Only hold events are handled. Any other event returns silently.
    val holdCallEvent = event as? HoldCallState ?: return

    // Reads only the first state snapshot. If the flow is empty or the id is not in the call map,
    // it logs and stops.
    val callRecordMap = voiceStateHolder.statusFlow.firstOrNull()
    val callId = callRecordMap?.calls?.get(holdCallEvent.callId)?.callId
    if (callId == null) {
        AppLogger.log("ObserveSystemOnHoldCallVoiceEventProcess -> no call found for callId: ${holdCallEvent.callId}")
        return
    }
    val args = ObserveCallParams(
        OnSelfHold(CallId(callId), true)
    )
    holdRoomUseCase(args, defaults)
}
