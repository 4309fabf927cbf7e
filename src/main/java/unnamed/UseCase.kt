package unnamed

import com.telmelia.logging.logger.LogLevel

/**
 * A named unit of domain work taking [P] and giving a [UseCaseResult] of [R]. Callers run it
 * through `invokeWithDefaults`, which gives it its own [ServiceContext].
 */
interface UseCase<in P, out R> {
    val name: String

    val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    suspend fun onInvoke(context: UseCaseContext, params: P): UseCaseResult<R>
}
