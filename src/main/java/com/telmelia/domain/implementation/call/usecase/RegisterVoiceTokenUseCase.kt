/*
 * Fetches a new voice access token and registers it together with the device's remote FCM token,
 * stopping with a Failure at the first step that cannot go on. The steps run in a fixed order:
 * Google Play Services availability is checked first, then the repository is asked for a voice
 * token, then the remote FCM token is read. Only when all three succeed are the service context,
 * the registry, the repository and both tokens passed to registerVoiceToken, and its result is
 * returned unchanged.
 */
package com.telmelia.domain.implementation.call.usecase

import com.google.android.gms.common.ConnectionResult
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.RegisterVoiceTokenUseCase.Failure as RegisterVoiceTokenFailure
import com.telmelia.logging.logger.LogLevel
import kotlin.collections.emptySet
import unnamed.Failure
import unnamed.Success
import unnamed.EmptySerializer
import unnamed.UseCaseResult
import unnamed.PlayServicesContext
import unnamed.UseCaseContext
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.VoiceToken
import unnamed.VoiceTokenRegistry

class RegisterVoiceTokenUseCase(
    val playServicesHelper: PlayServicesContext,
    val callRepository: VoiceRepositoryImpl,
    val fcmTokenRepository: FirebaseTokenRepositoryImpl,
    val voiceTokenRegistrar: VoiceTokenRegistry,
) : com.telmelia.domain.api.call.usecase.RegisterVoiceTokenUseCase {

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<VoiceToken> {
        val playServicesStatus = playServicesHelper.availability.isGooglePlayServicesAvailable(playServicesHelper.context)
        // Any status other than SUCCESS ends the use case before the repository is asked for
        // anything. The failure is reported at INFO level and carries
        // GooglePlayServicesNotAvailable, unlike the two later failures, which carry no typed
        // value.
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            return Failure(
                logLevel = LogLevel.INFO,
                message = "Google Play Services is not available, so we can't register the voice token.",
                value = RegisterVoiceTokenFailure.GooglePlayServicesNotAvailable,
            )
        }

        val voiceTokenResult = callRepository.getNewVoiceAccessToken(serviceContext = context.serviceContext)

        val voiceToken = when (voiceTokenResult) {
            is Success -> {
                AppLogger.logDebug(message = "RegisterVoiceTokenUseCase -> VoiceToken available to register") { emptyMap<String, Any?>() }
                voiceTokenResult.value
            }
            is Failure -> {
                AppLogger.logError(message = "RegisterVoiceTokenUseCase -> Failed to fetch voice token for registration", throwable = voiceTokenResult.throwable) { emptyMap<String, Any?>() }

                // The repository's own log level and throwable are passed on, so the caller gets
                // the original cause rather than a new one.
                return Failure(
                    logLevel = voiceTokenResult.logLevel,
                    message = "RegisterVoiceTokenUseCase -> Failed to fetch voice token for registration",
                    throwable = voiceTokenResult.throwable,
                )
            }
        }

        val fcmToken = fcmTokenRepository.getRemoteToken(context = context.serviceContext)
        // A null FCM token gives a Failure with only a message and no throwable, and the voice
        // token fetched above is then left unregistered.
        if (fcmToken == null) {
            AppLogger.logWarning(message = "RegisterVoiceTokenUseCase -> Unable to refresh voice token, FCM token was null") { emptyMap<String, Any?>() }
            return Failure(
                message = "RegisterVoiceTokenUseCase -> Unable to refresh voice token, FCM token was null",
            )
        }

        // This is reached only with both tokens in hand, and whatever registerVoiceToken returns
        // becomes this use case's result.
        return registerVoiceToken(context.serviceContext, voiceTokenRegistrar, callRepository, fcmToken, voiceToken)

    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel
    override val name: String get() = "RegisterVoiceTokenUseCase"
    /**
     * No parameter attributes or tags are supplied here, and the empty parameters have nothing to
     * report anyway.
     */
    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
    override fun tags(): Set<Nothing> = emptySet()
}
