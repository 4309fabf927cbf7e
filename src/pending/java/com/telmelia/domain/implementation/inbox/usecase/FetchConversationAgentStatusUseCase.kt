package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.ConversationId
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.Permission
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Fetches the agent status of one conversation. A success may carry a null status.
 */
class FetchConversationAgentStatusUseCase(
    val conversationRepository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<ConversationId>, Int?> {

    override fun getRequiredPermissions(): Set<Permission> {
        return setOf()
    }

    override suspend infix fun UseCaseContext.invoke(
        param: ValueBox<ConversationId>,
    ): UseCaseResult<Int?> {
        // The raw id is unwrapped from both the ValueBox and the ConversationId.
        val result = conversationRepository.fetchAgentStatus(
            context = serviceContext,
            conversationId = param.value.value
        )
        // Failures are passed on without their error data
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> result
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.Default.level

    override val name: String
        get() = "FetchConversationAgentStatusUseCase"

    override fun loggingAttributes(params: ValueBox<ConversationId>): Map<String, Any?> {
        return emptyMap()
    }
}
