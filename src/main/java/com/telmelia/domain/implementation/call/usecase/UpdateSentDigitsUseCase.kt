package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CallId
import unnamed.RoomDigitsParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Keeps the digits sent so far in a call in the call's live state (its sentDigits), as
 * ObserveVoiceLocalCacheUpdateProcess reports them.
 */
class UpdateSentDigitsUseCase(
    private val callRepository: VoiceRepositoryImpl
) : CoroutineUseCase<RoomDigitsParams, Unit> {
    override val name = "UpdateSentDigitsUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: RoomDigitsParams): UseCaseResult<Unit> {
        callRepository.updateSentDigits(context.serviceContext, CallId(params.roomId.value), params.digits)
        return SuccessResult(Unit)
    }
}
