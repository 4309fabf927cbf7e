/*
 * Logs user feedback together with the current call audio settings, then hands the feedback to the
 * account repository and returns that call's result unchanged. The settings come from a JSON
 * feature flow with a default value and are only written to the log, never sent with the feedback.
 */
package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallAudioSettings
import unnamed.Feedback
import unnamed.FeedbackRepository
import unnamed.LogLevelDefaults
import unnamed.Logger
import unnamed.ResourceProvider
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

class SubmitFeedbackUseCase(
  private val featureStatusChecker: ResourceProvider,
  private val accountRepository: AccountRepositoryImpl,
) : FeedbackRepository {

  override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<Feedback>): SuccessResult<Unit> {
    val feedback = params.value
    // firstOrNull returns null if the flow completes without emitting, and the log line then
    // prints "null".
    val callAudioSettings =
      featureStatusChecker.observeJsonFeature(JsonFeature.TwilioCallPreferences, CallAudioSettings.default).firstOrNull()
    Logger.logInfoWithDefaults("CallQualityRating -> user feedback") {
      appendLine("settings: $callAudioSettings")
      appendLine("feedback: $feedback")
    }
    return accountRepository.submitFeedback(
      context.traceContext,
      feedback,
    )
  }

  /**
   * Unlike the support meta fields use case, this one takes its level from the fixed DEFAULT
   * entry.
   */
  override val logLevel: LogLevel
    get() = LogLevelDefaults.DEFAULT.level

  override val name: String
    get() = "SubmitFeedbackUseCase"
}
