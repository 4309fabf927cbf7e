package unnamed

import kotlinx.coroutines.Job

/**
 * Starts [process] with [params]: it runs in its own Flow context under [serviceContext], whose log
 * config carries the process's level, tags and log fields, and the start is logged. Returns the Job
 * the process launched; a process that launched into its own scope without returning one gets a
 * completed Job.
 */
fun <P> startProcess(process: LoggedFlowUseCase<P>, params: P, serviceContext: ServiceContext?): Job {
    val logLevel = process.logLevel ?: LogLevelDefaults2.current.flowUseCaseLogLevel
    val logConfig = LogConfig(
        verbosity = logLevel,
        tags = process.tags.orEmpty().filterNotNull().toSet(),
        attributes = process.getLogFields(params).orEmpty()
            .mapNotNull { (key, value) -> key?.let { it to value.toString() } }
            .toMap(),
    )
    val processContext = ServiceContext(
        operation = ServiceContext.Operation.Flow,
        name = process.name,
        parentContext = serviceContext,
        logConfig = logConfig,
    )
    AppLogger.logAtLevel("${process.name} -> start", level = logLevel)
    val launched = process.createFlow(UseCaseContext(processContext), params)
    return launched as? Job ?: Job().also { it.complete() }
}

/**
 * Starts a process that takes no params, as the app start does with each long-running process.
 * Returns its Job, or a completed Job when the process's start gives none back.
 */
fun startProcess(process: LoggedFlowUseCase<in EmptySerializer>, serviceContext: ServiceContext? = null): Job {
    val started = process.start(
        EmptySerializer.INSTANCE,
        serviceContext ?: ServiceContext(ServiceContext.Operation.Action, process.name),
    )
    return started as? Job ?: Job().also { it.complete() }
}
