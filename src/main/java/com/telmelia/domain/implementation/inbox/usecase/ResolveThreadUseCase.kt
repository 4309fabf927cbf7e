/*
 * Resolves a thread in the communication repository. The thread id comes from the boxed activity
 * id, and the service context comes from the use-case context. Success is passed on as a Unit
 * result. A failure is logged as a warning with a fixed message and returned with the repository's
 * throwable, message and log level.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class ResolveThreadUseCase(
    private val repository: CommunicationRepository
) : CoroutineUseCase<ValueBox<ActivityId>, Unit> {

    override val name: String
        get() = "ResolveThreadUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ValueBox<ActivityId>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<ActivityId>): UseCaseResult<Unit> {
        val threadId = params.value.value
        val runtimeContext = context.serviceContext

        when (val result = repository.resolveThread(runtimeContext, threadId)) {
            is SuccessResult -> return SuccessResult(Unit)
            is Failure -> {
                // Only the fixed key is logged, without the throwable; the cause still reaches the
                // caller through the returned failure.
                AppLogger.logWarning(message = "resolve_thread_failure")
                return Failure(
                    throwable = result.throwable,
                    message = result.message,
                    value = Unit,
                    logLevel = result.logLevel
                )
            }
        }
    }

}
