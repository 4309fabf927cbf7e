/*
 * Resolves one conversation in the communication repository and, once that succeeds, unpins it
 * through the unpin use case. The conversation id is read from the boxed value and used for both
 * calls, and the same service context goes to each. A failed resolve is logged as a warning and
 * returned with its throwable, message and log level. In that case no unpin is attempted.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationId
import unnamed.ConversationIdsParams
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class ResolveConversationUseCase(
    private val repository: CommunicationRepository,
    private val unpinConversationUseCase: UnpinConversationUseCase
) : CoroutineUseCase<ValueBox<ConversationId>, Unit> {

    override val name: String
        get() = "ResolveConversationUseCase"

    /**
     * The getter reads the current defaults on every access, not once at construction.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ValueBox<ConversationId>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<ConversationId>): UseCaseResult<Unit> {
        val conversationId = params.value.id
        val userContext = context.serviceContext

        when (val result = repository.resolveConversation(userContext, conversationId)) {
            is SuccessResult -> {
                // Runs only after a successful resolve and wraps the id in a one-element list. The
                // unpin result is discarded, so the returned outcome rests on the resolve alone.
                unpinConversationUseCase.invokeWithDefaults(ConversationIdsParams(conversationIds = listOf(conversationId)), userContext)
                return SuccessResult(Unit)
            }

            is Failure -> {
                // The throwable is logged here and also carried into the returned failure, so the
                // cause reaches both the log and the caller.
                AppLogger.logWarning(throwable = result.throwable, message = "Error when resolving conversation")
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
