package unnamed

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result is a flow rather than one [UseCaseResult]: [observe] builds the flow for
 * one run, and callers take it through [observeWithContext], which runs it under a child
 * [ServiceContext] of theirs (a new root when they pass null) named after the use case and
 * tracked by [Performance.trackFlow].
 */
interface FlowUseCase<P> {
    val name: String

    val logLevel: LogLevel

    /** Keys the use case needs before it can run; none unless it says so. */
    val requiredKeys: Set<*>
        get() = emptySet<Any>()

    /** What of [params] goes into the log of a run; nothing unless the use case says so. */
    fun getParams(params: P): Map<String, Any?> = emptyMap()

    fun observe(context: UseCaseContext, params: P): Flow<*>

    fun observeWithContext(params: P, serviceContext: ServiceContext?): Flow<*> =
        Performance.trackFlow(
            ServiceContext(
                operation = ServiceContext.Operation.Flow,
                name = name,
                parentContext = serviceContext,
                logConfig = LogConfig(
                    verbosity = logLevel,
                    attributes = getParams(params).mapValues { it.value.toString() },
                ),
            ),
        ) { context -> observe(UseCaseContext(context), params) }
}
