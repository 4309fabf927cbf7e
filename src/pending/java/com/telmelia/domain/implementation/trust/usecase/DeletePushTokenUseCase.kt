package com.telmelia.domain.implementation.trust.usecase

import unnamed.NoParams
import com.google.android.gms.common.ConnectionResult
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import unnamed.ContactSuggestionParams
import unnamed.EmptyParamsUseCase
import unnamed.Failure
import unnamed.LogConfig
import unnamed.AppLogger
import unnamed.PlayServicesContext
import unnamed.RequestResult
import unnamed.Success

public class DeletePushTokenUseCase(
    private val services: PlayServicesContext,
    private val tokenRepository: FirebaseTokenRepositoryImpl
) : EmptyParamsUseCase {

    override val name: String
        get() = "DeletePushTokenUseCase"

    override val logLevel: LogLevel
        get() = LogConfig.COROUTINE_USE_CASE.logLevel

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: NoParams
    ): RequestResult<Unit, Failure<String>> {
        // The token is deleted only when Play services reports SUCCESS. Any other status returns a
        // failure without touching the repository.
        return if (services.apiAvailability.isGooglePlayServicesAvailable(services.context) == ConnectionResult.SUCCESS) {
            val accountId = context.accountId
            tokenRepository.deleteToken(accountId = accountId)
            // The value returned by deleteToken is not inspected, so reaching this line always
            // yields success.
            Success(Unit)
        } else {
            AppLogger.logWarning("Google play services not available")
            // Unlike GetPushTokenUseCase, this failure carries no typed value, only the message
            // and WARNING level.
            Failure(
                message = "DeletePushTokenUseCase -> Google play services not available",
                logLevel = LogLevel.WARNING
            )
        }
    }
}
