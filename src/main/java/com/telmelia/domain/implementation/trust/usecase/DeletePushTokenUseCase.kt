/*
 * Deletes the push token stored for the account in the invocation context, but only when Google
 * Play services report as available. Otherwise it logs a warning and returns a warning-level
 * failure without touching the repository.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.google.android.gms.common.ConnectionResult
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import unnamed.Failure
import unnamed.AppLogger
import unnamed.NoParams
import unnamed.PlayServicesContext
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class DeletePushTokenUseCase(
    private val services: PlayServicesContext,
    private val tokenRepository: FirebaseTokenRepositoryImpl
) : UseCase<NoParams, Unit> {

    override val name: String
        get() = "DeletePushTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: NoParams
    ): UseCaseResult<Unit> {
        // Only ConnectionResult.SUCCESS counts as available; every other status code takes the
        // warning branch.
        return if (services.availability.isGooglePlayServicesAvailable(services.context) == ConnectionResult.SUCCESS) {
            val accountId = context.serviceContext
            tokenRepository.deleteToken(accountId)
            // The outcome of deleteToken is not inspected, and nothing in this method catches an
            // exception it throws.
            SuccessResult(Unit)
        } else {
            AppLogger.logWarning("Google play services not available")
            Failure(
                message = "DeletePushTokenUseCase -> Google play services not available",
                logLevel = LogLevel.WARNING
            )
        }
    }
}
