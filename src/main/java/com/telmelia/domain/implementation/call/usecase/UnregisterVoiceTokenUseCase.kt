/*
 * Asks the voice token registry to unregister the stored voice token together with the device's
 * registered push token. onInvoke collects both tokens first and only calls the registry when both
 * are present. The registry's two outcomes map directly to a failure or a success. The log level
 * is read from the shared defaults on every access rather than fixed at construction.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UnregisterFailed
import unnamed.UnregisterSuccess
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoiceTokenRegistry

/**
 * Unregisters the voice token for the current user
 */
class UnregisterVoiceTokenUseCase(
  private val voiceRepository: VoiceRepositoryImpl,
  private val tokenRepository: FirebaseTokenRepositoryImpl,
  private val voiceTokenService: VoiceTokenRegistry,
) : CoroutineUseCase<EmptySerializer, Unit> {

  override suspend fun onInvoke(useCaseContext: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
    AppLogger.logInfo("UnregisterVoiceTokenUseCase -> Unregister VoiceToken called") {
      put("client", "android")
    }
    val voiceToken = voiceRepository.getVoiceToken(useCaseContext.serviceContext)
    // Only the first emitted registered token is read. A flow that completes without emitting
    // gives null, the same as a token with no value.
    val fcmToken = tokenRepository.observeRegisteredToken(useCaseContext.serviceContext).firstOrNull()?.value

    // If either token is missing, the method returns early with a WARNING-level failure and never
    // contacts the registry.
    if (voiceToken == null || fcmToken == null) {
      AppLogger.logWarning("UnregisterVoiceTokenUseCase -> Failed to unregister voice token, token was null") {
        put("client", "android")
        // Each flag is logged as the string "true" or "false", so the warning shows which of the
        // two tokens was absent.
        put("hasRegisteredToken", (fcmToken != null).toString())
        put("hasVoiceToken", (voiceToken != null).toString())
      }

      return Failure(
        value = Unit,
        message = "UnregisterVoiceTokenUseCase -> Failed to unregister voice token, token was null",
        logLevel = LogLevel.WARNING
      )
    }

    AppLogger.logInfo("UnregisterVoiceTokenUseCase -> Unregistering voice token") {
      put("client", "android")
    }

    return when (voiceTokenService.unregister(voiceToken, fcmToken)) {
      // A registry failure returns a Failure without an explicit logLevel, unlike the
      // missing-token case above.
      UnregisterFailed -> Failure(
        value = Unit,
        message = "UnregisterVoiceTokenUseCase -> Failed to unregister voice token"
      )
      UnregisterSuccess -> SuccessResult(Unit)
    }
  }

  override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

  override val name: String get() = "UnregisterVoiceTokenUseCase"

  override fun tags(): Set<String> = emptySet()

  override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
