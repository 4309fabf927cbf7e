package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogConfig
import unnamed.Result
import unnamed.SuccessResult
import unnamed.UnregisterFailed
import unnamed.UnregisterSucceeded
import unnamed.UnregisterVoiceTokenParams
import unnamed.UseCaseContext
import unnamed.VoiceTokenService

/**
 * Unregisters the voice token for the current user
 */
class UnregisterVoiceTokenUseCase(
  private val voiceRepository: VoiceRepositoryImpl,
  private val tokenRepository: FirebaseTokenRepositoryImpl,
  private val voiceTokenService: VoiceTokenService,
) : CoroutineUseCase<UnregisterVoiceTokenParams, Unit> {

  /**
   * Both the voice token and the registered token are required. Only the first emission of the
   * registered-token flow is used.
   */
  override suspend fun onInvoke(useCaseContext: UseCaseContext, params: UnregisterVoiceTokenParams): Result<Unit> {
    AppLogger.i("UnregisterVoiceTokenUseCase -> Unregister VoiceToken called", event = {
      UnregisterToken(
        client = UnregisterToken.Client.ANDROID
      )
    })
    val voiceToken = voiceRepository.getVoiceToken(useCaseContext.serviceContext)
    val fcmToken = tokenRepository.observeRegisteredToken(useCaseContext.serviceContext).firstOrNull()?.value

    // The flags record which token was missing. The service is never called in this case, and the
    // Failure is marked WARNING.
    if (voiceToken == null || fcmToken == null) {
      AppLogger.w("UnregisterVoiceTokenUseCase -> Failed to unregister voice token, token was null", event = {
        UnregisterToken(
          client = UnregisterToken.Client.ANDROID,
          hasRegisteredToken = fcmToken != null,
          hasVoiceToken = voiceToken != null
        )
      })

      return Failure(
        value = Unit,
        message = "UnregisterVoiceTokenUseCase -> Failed to unregister voice token, token was null",
        logLevel = LogLevel.WARNING
      )
    }

    AppLogger.i("UnregisterVoiceTokenUseCase -> Unregistering voice token", event = {
      UnregisterToken(
        client = UnregisterToken.Client.ANDROID,
      )
    })

    // The when has no else branch, so a new unregister result must get its own branch here.
    return when (voiceTokenService.unregister(voiceToken, fcmToken)) {
      // No logLevel is given, so this failure uses the default level, unlike the missing-token
      // case.
      UnregisterFailed -> Failure(
        value = Unit,
        message = "UnregisterVoiceTokenUseCase -> Failed to unregister voice token"
      )
      UnregisterSucceeded -> SuccessResult(Unit)
    }
  }

  override fun logLevel(): LogLevel = LogConfig.DEFAULT.level

  override fun name(): String = "UnregisterVoiceTokenUseCase"

  override fun tags(): Set<String> = emptySet()

  override fun logProperties(params: UnregisterVoiceTokenParams): Map<String, Any?> = emptyMap()
}
