/*
 * Asks the communication repository for the agent status of the conversation whose id is boxed in
 * the param, and returns the outcome as a Unit result, so callers learn only whether it succeeded
 * or failed.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.ConversationId
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Fetches the agent status of one conversation and stores it; the conversation screen reads the
 * stored status.
 */
class FetchConversationAgentStatusUseCase(
    val conversationRepository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<ConversationId>, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        param: ValueBox<ConversationId>,
    ): UseCaseResult<Unit> {
        // Only the raw id string is sent, together with the service context taken from the
        // use-case context.
        val result = conversationRepository.fetchAgentStatus(
            context = context.serviceContext,
            conversationId = param.value.id
        )
        // Failures are passed on without their error data
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> result
        }
    }

    /**
     * This is read through a getter, so a change to LogLevelDefaults2.current takes effect on the
     * next access.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "FetchConversationAgentStatusUseCase"

    override fun logAttributes(params: ValueBox<ConversationId>): Map<String, Any?> {
        return emptyMap()
    }
}
