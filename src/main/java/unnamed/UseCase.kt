package unnamed

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A named unit of domain work taking [P] and giving a [UseCaseResult] of [R]. Callers run it
 * through `invokeWithDefaults`, which gives it its own [ServiceContext].
 */
interface UseCase<in P, out R> {
    val name: String

    val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    suspend fun onInvoke(context: UseCaseContext, params: P): UseCaseResult<R>

    /**
     * Runs this use case in [scope] under [serviceContext]; see [runMeasured].
     */
    suspend fun invoke(
        params: P,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): UseCaseResult<R> = runMeasured(this, params, serviceContext, scope)
}
