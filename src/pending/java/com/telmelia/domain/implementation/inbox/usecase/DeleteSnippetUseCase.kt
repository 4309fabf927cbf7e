package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox
import com.telmelia.domain.implementation.inbox.usecase.ConversationRepository
import unnamed.Loggers

/**
 * Represents use case for deleting snippet
 */
class DeleteSnippetUseCase(private val repository: ConversationRepository) : CoroutineUseCase {
    override fun getRequiredPermissions(): Set<String> = emptySet()
    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult {
        // Params must be a ValueBox, or the cast throws.
        return deleteSnippet(context, params as ValueBox)
    }

    override fun getName(): String = "DeleteSnippetUseCase"

    override fun getArguments(params: UseCaseParams): Map<String, String> {
        return mapOf()
    }

    suspend fun deleteSnippet(context: UseCaseContext, params: ValueBox): UseCaseResult {
        // The boxed value must be a String snippet id, or the cast throws.
        val snippetId = params.value as String

        // A repository Failure is rebuilt with the same throwable, message and log level. Only its
        // data is replaced by Unit.
        return when (val result = repository.deleteSnippet(context.serviceContext, snippetId)) {
            is Failure -> Failure(
                throwable = result.throwable,
                message = result.message,
                data = Unit,
                logLevel = result.logLevel,
            )

            is Success -> Success(Unit)
        }
    }

    override fun getLogLevel(): LogLevel = Loggers.coroutineUseCaseLogLevel
}
