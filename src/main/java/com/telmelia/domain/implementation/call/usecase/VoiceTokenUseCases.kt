/*
 * Holds shared helpers for the voice-token use cases. refreshVoiceToken runs the registration use
 * case with default arguments and converts its outcome to the get-or-refresh contract. It maps
 * each registration failure value to the matching get-or-refresh failure and keeps the throwable,
 * message and log level. registerVoiceToken passes a device token and a voice token to a registry.
 * Only when the registry reports VoiceTokenRegistered does it store the token through the
 * repository's local data source and return it; otherwise it returns a warning-level Failure and
 * stores nothing.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase.Failure as GetOrRefreshVoiceTokenFailure
import com.telmelia.domain.api.call.usecase.RegisterVoiceTokenUseCase.Failure as RegisterVoiceTokenFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.AppLogger
import unnamed.ServiceContext
import unnamed.EmptySerializer
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.VoiceToken
import unnamed.VoiceTokenRegistered
import unnamed.VoiceTokenRegistrationFailed
import unnamed.VoiceTokenRegistry

suspend fun refreshVoiceToken(
    registry: RegisterVoiceTokenUseCase,
    serviceContext: ServiceContext,
): UseCaseResult<VoiceToken> {
    return when (val result = registry.invokeWithDefaults(EmptySerializer.INSTANCE, serviceContext)) {
        is Failure -> {
            // A null failure value means registration failed without a typed reason, and it is
            // reported as General, the same as an explicit General.
            val failure = when (result.value as RegisterVoiceTokenFailure?) {
                null -> GetOrRefreshVoiceTokenFailure.General
                RegisterVoiceTokenFailure.GooglePlayServicesNotAvailable -> {
                    AppLogger.logWarning(
                        message = "GetOrRefreshVoiceTokenUseCase -> Google Play Services not available, unable to get voice token",
                    ) {
                        mapOf("component" to "TwilioSDK")
                    }
                    GetOrRefreshVoiceTokenFailure.GooglePlayServicesNotAvailable
                }
                RegisterVoiceTokenFailure.General -> GetOrRefreshVoiceTokenFailure.General
            }

            // Only the value is replaced, so the caller still sees the registration's own
            // throwable, message and log level.
            Failure(
                throwable = result.throwable,
                message = result.message,
                value = failure,
                logLevel = result.logLevel,
            )
        }

        is SuccessResult -> {
            AppLogger.logInfo(
                message = "GetOrRefreshVoiceTokenUseCase -> Succeeded to register voice token",
            ) {
                mapOf("component" to "TwilioSDK")
            }
            SuccessResult(result.value)
        }
    }
}

suspend fun registerVoiceToken(
    serviceContext: ServiceContext,
    registry: VoiceTokenRegistry,
    repository: VoiceRepositoryImpl,
    deviceToken: String,
    token: VoiceToken,
): UseCaseResult<VoiceToken> {
    return when (registry.register(deviceToken, token)) {
        VoiceTokenRegistrationFailed -> {
            AppLogger.logWarning(
                message = "RegisterVoiceTokenUseCase -> Failed to register voice token",
            ) {
                mapOf("component" to "TwilioSDK")
            }
            Failure(
                message = "RegisterVoiceTokenUseCase -> Failed to register voice token",
                logLevel = LogLevel.WARNING,
            )
        }

        VoiceTokenRegistered -> {
            AppLogger.logInfo(
                message = "RegisterVoiceTokenUseCase -> Successfully registered voice token",
            ) {
                mapOf("expiry" to token.expiry)
            }
            // The token is stored only after the registry confirms, so a token whose registration
            // failed is never cached for later reads.
            repository.twilioLocalDataSource.putVoiceToken(serviceContext, token)
            SuccessResult(token)
        }
    }
}
