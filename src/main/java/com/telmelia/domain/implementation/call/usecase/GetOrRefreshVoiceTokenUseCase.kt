package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import unnamed.GetOrRefreshVoiceTokenParams
import unnamed.InstantFormatter
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoiceToken

/**
 * Returns the stored token only when its expiry lies more than two hours ahead; otherwise it
 * registers again through the registry.
 */
class GetOrRefreshVoiceTokenUseCase(
    private val registry: RegisterVoiceTokenUseCase,
    private val repository: VoiceRepositoryImpl,
    private val clock: Clock,
) : com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase {
    override val name: String get() = "GetOrRefreshVoiceTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: GetOrRefreshVoiceTokenParams,
    ): UseCaseResult<VoiceToken> {
        // Check if the force flag is passed to the use case params
        if (params.forceRefresh) return refreshVoiceToken(registry, context.serviceContext)

        // Try to get the token stored
        repository.getVoiceToken(context.serviceContext)?.let { token ->
            // Check if the expiration date is more than 2 hours from now
            val now = clock.now()
            // A malformed expiry string is treated as unreadable rather than failing the call, so
            // it leads to a refresh.
            val parsedExpirationTime = try {
                InstantFormatter.parse(token.expiry)
            } catch (e: Exception) {
                null
            }
            // The comparison is strict, so a token expiring exactly two hours from now is
            // refreshed. Example: at 10:00, an expiry of 12:30 is kept and 11:59 is refreshed.
            val isAfterLimit = parsedExpirationTime != null && parsedExpirationTime > now + 2.hours

            // If the token is still valid for more than two hours, then return it to the caller
            // Otherwise we need a new token
            if (isAfterLimit) return SuccessResult(token)
        }

        // If we reach this point the token is:
        // - Not present locally
        // - Expiring within 2 hours, or its expiry could not be read
        // So we register again to get a new token
        return refreshVoiceToken(registry, context.serviceContext)
    }
}
