/*
 * Returns the voice token the repository currently holds for the caller's service context, wrapped
 * in a success result. It does no expiry check, refresh or registration.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.GetCachedVoiceTokenUseCase as GetCachedVoiceTokenContract
import unnamed.NoParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoiceToken

public class GetCachedVoiceTokenUseCase(
    private val repository: VoiceRepositoryImpl,
) : GetCachedVoiceTokenContract {
    override val name: String get() = "GetCachedVoiceTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: NoParams,
    ): UseCaseResult<VoiceToken?> {
        val token = repository.getVoiceToken(context.serviceContext)
        // A missing token is still a success carrying null, so callers must handle absence
        // themselves.
        return SuccessResult(token)
    }
}
