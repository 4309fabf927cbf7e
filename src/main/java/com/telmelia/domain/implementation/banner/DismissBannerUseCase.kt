/*
 * Dismisses one banner by passing the caller's service context and the params' banner id to the
 * local data source, then reports success with no value.
 */
package com.telmelia.domain.implementation.banner

import com.telmelia.logging.logger.LogLevel
import unnamed.BannerDataSource
import unnamed.BannerParams
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/** Dismisses a banner through the local data source. */
class DismissBannerUseCase(
    private val bannerDataSource: BannerDataSource,
) : UseCase<BannerParams, Unit> {

  override val name: String = "DismissBannerUseCase"

  /**
   * A getter rather than a stored value, so each read picks up whatever LogLevelDefaults2.current
   * holds at that moment.
   */
  override val logLevel: LogLevel
    get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

  override suspend fun onInvoke(context: UseCaseContext, params: BannerParams): UseCaseResult<Unit> {
    bannerDataSource.localDataSource.dismissBanner(
        serviceContext = context.serviceContext,
        bannerId = params.bannerId,
    )
    return SuccessResult(Unit)
  }
}
