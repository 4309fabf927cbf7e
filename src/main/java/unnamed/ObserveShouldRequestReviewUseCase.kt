package unnamed

import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Whether to ask the user for an app review now: one answer for each value of the ask-for-review
 * flag (AskForReviewFlag). Never while the flag is disabled; otherwise once numberOfDays have passed
 * since the date of the last prompt, which is then stored as now. With no stored date, now is
 * stored as the baseline and the answer is false, so the first prompt waits a full window.
 * (The decision is the one DispatchingCollector2 runs for each flag value.)
 */
class ObserveShouldRequestReviewUseCase(
    private val featureStatusProvider: FeatureStatusProvider,
    private val localDataSource: CommunicationLocalDataSource,
    private val clock: Clock,
) {
    val name: String
        get() = "ObserveShouldRequestReviewUseCase"

    fun createFlow(context: UseCaseContext): Flow<Boolean> =
        featureStatusProvider
            .observeJsonFeature(FeatureStatusProvider.JsonFeature.AskForReview, AskForReviewFlag.DEFAULT)
            .map { settings -> shouldRequestReview(context.serviceContext, settings) }

    /** The answers, as MainViewModel reads them, under a use-case context of their own. */
    operator fun invoke(): Flow<Boolean> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Flow,
                name,
                null,
                LogConfig(LogLevel.DEBUG, setOf("use_case_performance"), mapOf("use_case_name" to name)),
            ),
        ) { serviceContext -> createFlow(UseCaseContext(serviceContext)) }
            .filterNotNull()

    private suspend fun shouldRequestReview(context: ServiceContext, settings: AskForReviewFlag): Boolean {
        AppLogger.logDebug("ObserveShouldRequestReviewUseCase -> Checking if should request review")
        if (!settings.isEnabled) {
            AppLogger.logInfo("ObserveShouldRequestReviewUseCase -> Ask for review flag is disabled")
            return false
        }
        // Only the first stored value is read; null means no date was ever recorded.
        val prevDate = localDataSource.observeReviewShownDate(context).firstOrNull()
        if (prevDate == null) {
            val now = clock.now()
            AppLogger.logInfo(
                "ObserveShouldRequestReviewUseCase -> The app was recently installed. Ask for a review only after " +
                    settings.numberOfDays + " days on " + now + ".",
            )
            localDataSource.setReviewShownDate(context, now)
            return false
        }
        val nextRequestDate = prevDate.plus(settings.numberOfDays.toDuration(DurationUnit.DAYS))
        // Strictly later means a window ending exactly now counts as due.
        if (nextRequestDate > clock.now()) {
            AppLogger.logInfo(
                "ObserveShouldRequestReviewUseCase -> Should not ask review because it was asked recently on $prevDate.",
            ) {
                put("lastReviewDate", prevDate.toString())
                put("futureAskReviewDate", nextRequestDate.toString())
            }
            return false
        }
        // Storing now starts the next waiting window from this prompt.
        val now = clock.now()
        AppLogger.logInfo("ObserveShouldRequestReviewUseCase -> Asking for a review now $now.") {
            put("lastReviewDate", prevDate.toString())
            put("newAskReviewDate", now.toString())
        }
        localDataSource.setReviewShownDate(context, now)
        return true
    }
}
