package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the [DismissedBannerSet] of the custom banners dismissed so far (DismissBannerUseCase adds
 * to it), so a dismissed custom banner stays hidden.
 */
class ObserveCustomBannerStatusUseCase(
    private val bannerDataSource: BannerDataSource,
) : FlowUseCase<UseCaseParams> {
    override val name: String = "ObserveCustomBannerStatusUseCase"

    override val logLevel: LogLevel = LogLevel.DEBUG

    override fun observe(context: UseCaseContext, params: UseCaseParams): Flow<DismissedBannerSet> =
        bannerDataSource.localDataSource.observeDismissedBanners().map { DismissedBannerSet(dismissedBannerSet = it) }
}
