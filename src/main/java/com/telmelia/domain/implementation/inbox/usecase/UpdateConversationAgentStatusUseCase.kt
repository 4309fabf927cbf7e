/*
 * Passes a conversation id and agent-enabled flag to the repository's agent status update and
 * returns its outcome as a Unit result. A success is returned exactly as the repository produced
 * it. A failure is rebuilt with a Unit value, keeping its throwable, message and log level.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.AgentEnabledParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class UpdateConversationAgentStatusUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<AgentEnabledParams, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        value: AgentEnabledParams,
    ): UseCaseResult<Unit> {
        // No intermediate mapping is needed here, because a success is returned unchanged.
        val result =
            repository.updateConversationAgentStatus(
                context = context.serviceContext,
                conversationId = value.conversationId,
                agentEnabled = value.agentEnabled,
            )
        // Failures are passed on without their payload
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> result
        }
    }

    /**
     * This is read through LogLevelDefaults2.current on every access rather than being fixed when
     * the object is built.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "UpdateConversationAgentStatusUseCase"
}
