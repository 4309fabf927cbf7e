/*
 * Mutes or unmutes a phone number for the caller's account through the repository, with invocation
 * wrapped in runMeasured. onInvoke chooses the repository call from the mute duration and maps the
 * repository result onto a UseCaseResult carrying Unit.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.LogLevelDefaults2
import unnamed.MutePhoneNumberParams
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdatePhoneNumberMuteUseCase(
  val repository: AccountRepositoryImpl,
) : CoroutineUseCase<MutePhoneNumberParams, Unit> {
  override suspend fun invoke(
    params: MutePhoneNumberParams,
    serviceContext: ServiceContext,
    dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
  ) = runMeasured(this, params, serviceContext, scope)

  override fun tags(): Set<String> = emptySet()

  override suspend fun onInvoke(
    context: UseCaseContext,
    params: MutePhoneNumberParams,
  ): UseCaseResult<Unit> {
    // Only whole minutes count. For example, 59 seconds has inWholeMinutes 0 and so unmutes, while
    // 90 seconds mutes until now plus the full 90 seconds, formatted by InstantFormatter.
    val result = if (params.muteDuration.inWholeMinutes > 0) {
      repository.mutePhoneNumber(
        accountId = context.serviceContext,
        phoneNumber = params.phoneNumber,
        muteUntil = InstantFormatter.format(Clock.System.now() + params.muteDuration),
      )
    } else {
      // Without a positive duration the mute is cleared instead (the server's unmute)
      repository.unmute(context.serviceContext, params.phoneNumber)
    }

    // A failure keeps its throwable, message and log level, but its value becomes Unit; any
    // success value is dropped.
    return when (result) {
      is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
      is Success -> SuccessResult(Unit)
    }
  }

  override val logLevel: LogLevel
    get() = LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel

  override val name: String
    get() = "UpdatePhoneNumberMuteUseCase"

  override fun logAttributes(params: MutePhoneNumberParams): Map<String, Any?> = emptyMap()
}
