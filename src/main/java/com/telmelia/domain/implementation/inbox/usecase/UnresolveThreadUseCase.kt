/*
 * Asks the repository to unresolve one thread, addressed by the id inside the boxed
 * ConversationId. The repository's answer is reduced to a Unit result, so callers learn only
 * success or failure. A failure keeps its throwable, message and log level.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.ConversationId
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Marks a conversation thread as unresolved.
 */
public class UnresolveThreadUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<ConversationId>, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        value: ValueBox<ConversationId>,
    ): UseCaseResult<Unit> {
        // Only the raw id is handed on, taken from value.value.id.
        val result =
            repository.unresolveThread(
                context = context.serviceContext,
                conversationId = value.value.id,
            )
        // Any success data from the repository is discarded at this step.
        val successMapped =
            when (result) {
                is Failure -> result
                is SuccessResult -> SuccessResult(Unit)
            }
        // Failures are passed on without their payload
        return when (successMapped) {
            is Failure -> Failure(successMapped.throwable, successMapped.message, Unit, successMapped.logLevel)
            is SuccessResult -> successMapped
        }
    }

    /**
     * This is a getter, so LogLevelDefaults2.current is read on each access, and a change to those
     * defaults affects later invocations.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "UnresolveThreadUseCase"
}
