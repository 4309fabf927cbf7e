package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import unnamed.GetCachedVoiceTokenContract
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoiceToken
import unnamed.VoidParams

/**
 * Returns whatever token is stored for the account, with no expiry check and no refresh. The
 * result is null when no token is stored.
 */
public class GetCachedVoiceTokenUseCase(
    private val repository: VoiceRepositoryImpl,
) : GetCachedVoiceTokenContract {
    override fun getName(): String = "GetCachedVoiceTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: VoidParams,
    ): UseCaseResult<VoiceToken?> {
        val token = repository.getVoiceToken(context.serviceContext)
        return Success(token)
    }
}
