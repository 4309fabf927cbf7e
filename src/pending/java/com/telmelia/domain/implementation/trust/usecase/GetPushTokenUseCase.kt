package com.telmelia.domain.implementation.trust.usecase

import unnamed.NoParams
import com.google.android.gms.common.ConnectionResult
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import unnamed.ContactSuggestionParams
import unnamed.FCMToken
import unnamed.Failure
import unnamed.LogConfig
import unnamed.AppLogger
import unnamed.MissingRemoteToken
import unnamed.PlayServicesContext
import unnamed.PlayServicesUnavailable
import unnamed.PushTokenService
import unnamed.RequestResult
import unnamed.Success

public class GetPushTokenUseCase(
    private val services: PlayServicesContext,
    private val tokenRepository: FirebaseTokenRepositoryImpl
) : PushTokenService {

    override val name: String
        get() = "GetPushTokenUseCase"

    override val logLevel: LogLevel
        get() = LogConfig.COROUTINE_USE_CASE.logLevel

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: NoParams
    ): RequestResult<FCMToken, Failure<*>> {
        // Any Play services status other than SUCCESS yields PlayServicesUnavailable, so the
        // repository is never queried on such devices.
        return if (services.apiAvailability.isGooglePlayServicesAvailable(services.context) == ConnectionResult.SUCCESS) {
            val accountId = context.accountId
            val fcmToken = tokenRepository.getRemoteToken(accountId = accountId)
            // A null remote token becomes MissingRemoteToken. Callers can tell this apart from
            // unavailable Play services by the failure value, not the message.
            when (fcmToken) {
                null -> Failure(
                    message = "GetPushTokenUseCase -> MissingRemoteToken",
                    value = MissingRemoteToken
                )
                else -> Success(fcmToken)
            }
        } else {
            AppLogger.logWarning("Google play services not available")
            // The failure is marked WARNING to match the log line above.
            Failure(
                message = "GetPushTokenUseCase -> Google play services not available",
                logLevel = LogLevel.WARNING,
                value = PlayServicesUnavailable
            )
        }
    }
}
