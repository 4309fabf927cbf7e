/*
 * Writes a room's new VoIP connection status to the voice repository. It also records a leave
 * reason whenever the parameters carry one.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase

import unnamed.RoomStatusParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdateVoipCallStatusUseCase(
    private val callRepository: VoiceRepositoryImpl
): CoroutineUseCase<RoomStatusParams, Unit> {
    override val name = "UpdateVoipCallStatusUseCase"

    override fun logAttributes(params: RoomStatusParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: RoomStatusParams): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val roomId = params.roomId
        val status = params.status

        // The status is always written, and it is written before the optional leave reason.
        callRepository.updateVoipConnectionStatus(serviceContext, roomId, status)

        // The leave reason is stored only when one is given.
        params.leaveReason?.let { action ->
            callRepository.updateLeaveReason(serviceContext, roomId, action.value)
        }

        return SuccessResult(Unit)
    }
}
