package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl

import unnamed.RoomStatusParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBoxWithReturnUseCase

class UpdateVoipCallStatusUseCase(
    private val callRepository: VoiceRepositoryImpl
): ValueBoxWithReturnUseCase<RoomStatusParams, Unit> {
    override val name = "UpdateVoipCallStatusUseCase"

    override fun getLoggedExtras(params: RoomStatusParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: RoomStatusParams): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val roomId = params.roomId
        val status = params.status

        // The status is written whether or not a leave reason is present.
        callRepository.updateVoipConnectionStatus(serviceContext, roomId, status)

        // The call sid is rewritten only when a leave reason is given, and it is rewritten with
        // that reason's value.
        params.leaveReason?.let { action ->
            callRepository.updateCallSid(serviceContext, roomId, action.value)
        }

        return SuccessResult(Unit)
    }
}
