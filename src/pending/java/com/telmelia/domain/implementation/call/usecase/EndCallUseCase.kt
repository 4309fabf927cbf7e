package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.voice.call.LeaveReason

import unnamed.AppLogger
import unnamed.Failure
import unnamed.RoomId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.ValueBoxWithReturnUseCase
import unnamed.VoiceProvider

class EndCallUseCase(
    private val voiceClient: VoiceProvider,
    private val callRepository: VoiceRepositoryImpl
): ValueBoxWithReturnUseCase<ValueBox<RoomId>, Unit> {
    override val name = "EndCallUseCase"

    override fun getLoggedExtras(params: ValueBox<RoomId>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<RoomId>): UseCaseResult<Unit> {
        val callId = params.value
        // The local disconnect and status updates come before the backend call, so the user ends
        // up disconnected even if the backend request fails.
        voiceClient.disconnect(callId.value, LeaveReason.EndForEveryone)

        callRepository.updateVoipConnectionStatus(context.serviceContext, callId, VoipConnectionStatus.Disconnected)
        // The leave reason's value is stored, in the same way as UpdateVoipCallStatusUseCase.
        callRepository.updateLeaveReason(context.serviceContext, callId, LeaveReason.EndForEveryone.value)

        val result = callRepository.endCall(context.serviceContext, callId)
        return  when(result) {
            is SuccessResult -> {
                AppLogger.info("EndCallUseCase -> Successfully ended call with backend") { mapOf("roomId" to callId) }
                SuccessResult(Unit)
            }
            is Failure -> {
                val message = "EndCallUseCase -> Failed to end call with backend, but user is disconnected anyways"
                AppLogger.info(message) { mapOf("roomId" to callId) }
                Failure(message = message, logLevel = LogLevel.INFO)
            }
        }
    }
}
