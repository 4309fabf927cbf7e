/*
 * Fetches the remote push token for the account in the invocation context and wraps it as an
 * FCMToken, once Google Play services are available. The two failures carry distinct values so
 * callers can tell them apart. MissingRemoteToken is returned when the repository gives null.
 * PlayServicesUnavailable is returned, logged and reported at warning level, when the availability
 * check fails.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.google.android.gms.common.ConnectionResult
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import unnamed.FCMToken
import unnamed.Failure
import unnamed.AppLogger
import unnamed.MissingRemoteToken
import unnamed.NoParams
import unnamed.PlayServicesContext
import unnamed.PlayServicesUnavailable
import unnamed.PushTokenService
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class GetPushTokenUseCase(
    private val services: PlayServicesContext,
    private val tokenRepository: FirebaseTokenRepositoryImpl
) : PushTokenService {

    override val name: String
        get() = "GetPushTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: NoParams
    ): UseCaseResult<FCMToken> {
        // Any status other than ConnectionResult.SUCCESS skips the repository call entirely.
        return if (services.availability.isGooglePlayServicesAvailable(services.context) == ConnectionResult.SUCCESS) {
            val accountId = context.serviceContext
            val fcmToken = tokenRepository.getRemoteToken(accountId)
            // A null token means none was obtained; any non-null value is wrapped as it is.
            when (fcmToken) {
                null -> Failure(
                    message = "GetPushTokenUseCase -> MissingRemoteToken",
                    value = MissingRemoteToken
                )
                else -> SuccessResult(FCMToken(fcmToken))
            }
        } else {
            AppLogger.logWarning("Google play services not available")
            Failure(
                message = "GetPushTokenUseCase -> Google play services not available",
                logLevel = LogLevel.WARNING,
                value = PlayServicesUnavailable
            )
        }
    }
}
