package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.AgentEnabledParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.Outcome
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext

/**
 * Sends the requested agentEnabled value for one conversation straight to the repository, without
 * reading the current state first.
 */
public class UpdateConversationAgentStatusUseCase(
    private val repository: CommunicationRepository,
) : UseCase<AgentEnabledParams, Unit> {
    /**
     * Delegates to runMeasured with this use case, the input and the service context. The
     * dispatcher is not forwarded.
     */
    override suspend fun invoke(
        value: AgentEnabledParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Outcome<Unit, Unit> = runMeasured(this, value, serviceContext, scope)

    override fun getLogTags(): Set<String> = emptySet()

    override suspend fun onInvoke(
        context: UseCaseContext,
        value: AgentEnabledParams,
    ): Outcome<Unit, Unit> {
        // The repository must be a CommunicationRepositoryImpl, or this cast throws
        // ClassCastException before any Outcome exists.
        val result =
            (repository as CommunicationRepositoryImpl).updateConversationAgentStatus(
                serviceContext = context.serviceContext,
                conversationId = value.conversationId,
                agentEnabled = value.agentEnabled,
            )
        // Failures are passed on without their payload
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> result
        }
    }

    override fun getLogLevel(): LogLevel = LogLevelDefaults.USE_CASE.logLevel

    override fun getLoggedActionName(): String = "UpdateConversationAgentStatusUseCase"

    override fun getLogAttributes(value: AgentEnabledParams): Map<String, Any?> = emptyMap()
}
