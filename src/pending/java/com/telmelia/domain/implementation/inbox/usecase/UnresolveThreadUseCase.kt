package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.CommunicationRepository
import unnamed.ConversationId
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.Outcome
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.ValueBox

/**
 * Marks a conversation thread as unresolved.
 */
public class UnresolveThreadUseCase(
    private val repository: CommunicationRepository,
) : UseCase<ValueBox<ConversationId>, Unit> {
    /**
     * Delegates to runMeasured with this use case, the input and the service context. The
     * dispatcher parameter is not forwarded.
     */
    override suspend fun invoke(
        value: ValueBox<ConversationId>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Outcome<Unit, Unit> = runMeasured(this, value, serviceContext, scope)

    override fun getLogTags(): Set<String> = emptySet()

    override suspend fun onInvoke(
        context: UseCaseContext,
        value: ValueBox<ConversationId>,
    ): Outcome<Unit, Unit> {
        // The repository must be a CommunicationRepositoryImpl. Any other CommunicationRepository
        // implementation makes this cast throw ClassCastException instead of returning a Failure.
        val result =
            (repository as CommunicationRepositoryImpl).unresolveThread(
                serviceContext = context.serviceContext,
                conversationId = value.value.id,
            )
        // Whatever the repository returns on success is dropped, so callers only learn success or
        // failure.
        val successMapped =
            when (result) {
                is Failure -> result
                is Success -> Success(Unit)
            }
        // Failures are passed on without their payload
        return when (successMapped) {
            is Failure -> Failure(successMapped.throwable, successMapped.message, Unit, successMapped.logLevel)
            is Success -> successMapped
        }
    }

    override fun getLogLevel(): LogLevel = LogLevelDefaults.USE_CASE.logLevel

    override fun getLoggedActionName(): String = "UnresolveThreadUseCase"

    override fun getLogAttributes(value: ValueBox<ConversationId>): Map<String, Any?> = emptyMap()
}
