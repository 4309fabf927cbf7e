/*
 * Turns a system hold event for a voice call into a hold request for that call's room. The handler
 * wraps the suspend extension in a lambda bound to a fixed state holder, context and use case, so
 * each voice event can be passed in alone.
 */
package com.telmelia.feature.voice

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.HoldCallState
import unnamed.LabelProvider
import unnamed.OnSelfHold
import unnamed.RoomId
import unnamed.UseCaseContext
import unnamed.ValueBox

suspend fun UseCaseContext.observeSystemOnHoldCallEvent(
    event: LabelProvider,
    voiceStateHolder: VoiceStateHolder,
    holdRoomUseCase: HoldRoomUseCaseImpl
) {
    // Any other event type returns here without doing anything.
    val holdCallEvent = event as? HoldCallState ?: return

    // Reads only one snapshot: this suspends until the flow first emits, or gives null if the flow
    // completes empty.
    val callRecordMap = voiceStateHolder.statusFlow.firstOrNull()
    val roomId = callRecordMap?.calls?.get(holdCallEvent.callId)?.roomId
    if (roomId == null) {
        AppLogger.log("ObserveSystemOnHoldCallVoiceEventProcess -> no call found for callId: ${holdCallEvent.callId}")
        return
    }
    val args = ValueBox(
        OnSelfHold(RoomId(roomId), true)
    )
    holdRoomUseCase.invokeWithDefaults(args, serviceContext)
}

/** The handler ObserveSystemOnHoldCallVoiceEventProcess runs on every voice event. */
fun observeSystemOnHoldCallEventHandler(
    voiceStateHolder: VoiceStateHolder,
    context: UseCaseContext,
    holdRoomUseCase: HoldRoomUseCaseImpl
): suspend (LabelProvider) -> Unit =
    { event -> context.observeSystemOnHoldCallEvent(event, voiceStateHolder, holdRoomUseCase) }
