/*
 * Ends a call for every participant. It first disconnects locally through the voice provider, then
 * records Disconnected and the EndForEveryone leave reason in the repository, and only after that
 * asks the backend to end the call. Because the local steps come first, a backend failure still
 * leaves the call marked disconnected, and that failure is reported only at INFO level.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.call.LeaveReason

import unnamed.AppLogger
import unnamed.CallId
import unnamed.DisconnectCallAction
import unnamed.Failure
import unnamed.RoomId
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.VoipProvider

class EndCallUseCase(
    private val voiceClient: VoipProvider,
    private val callRepository: VoiceRepositoryImpl
): CoroutineUseCase<ValueBox<RoomId>, Unit> {
    override val name = "EndCallUseCase"

    override fun logAttributes(params: ValueBox<RoomId>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<RoomId>): UseCaseResult<Unit> {
        // The room's id is the call's id in the repository.
        val callId = CallId(params.value.value)
        // This cast requires the injected provider to be a TwilioAndroidVoipProvider. Any other
        // VoipProvider throws ClassCastException here, before any state changes.
        val client = voiceClient as TwilioAndroidVoipProvider
        // The disconnect action is built with the EndForEveryone reason and invoked inside
        // runOnMainThread.
        client.runOnMainThread { DisconnectCallAction(callId.value, LeaveReason.EndForEveryone, client).invoke() }

        callRepository.updateVoipConnectionStatus(context.serviceContext, callId, VoipConnectionStatus.Disconnected)
        // The leave reason's value is stored, in the same way as UpdateVoipCallStatusUseCase.
        callRepository.updateLeaveReason(context.serviceContext, callId, LeaveReason.EndForEveryone.value)

        // The backend result only decides what is returned, because the local state was already
        // updated above.
        val result = callRepository.endCall(context.serviceContext, callId)
        return  when(result) {
            is Success -> {
                AppLogger.info("EndCallUseCase -> Successfully ended call with backend") { add("roomId", callId.value) }
                SuccessResult(Unit)
            }
            is Failure -> {
                val message = "EndCallUseCase -> Failed to end call with backend, but user is disconnected anyways"
                AppLogger.info(message) { add("roomId", callId.value) }
                Failure(message = message, logLevel = LogLevel.INFO)
            }
        }
    }
}
