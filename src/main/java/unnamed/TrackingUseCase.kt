package unnamed

import com.telmelia.logging.logger.LogLevel

/**
 * A use case that starts tracking for [P] and returns at once; what it starts runs on in its own
 * scope (TrackCallProgressUseCase).
 */
interface TrackingUseCase<in P> {
    fun getName(): String

    fun getParameters(params: P): Map<String, Any>

    fun getLogLevel(): LogLevel

    fun getFeatureFlags(): Set<String>

    fun trackCallProgress(context: UseCaseContext, params: P)
}
