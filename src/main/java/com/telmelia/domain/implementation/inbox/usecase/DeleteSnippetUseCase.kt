/*
 * Deletes a snippet by the id in its boxed parameter and turns the repository's outcome into a
 * Unit-valued use case result. The use case entry point passes straight to deleteSnippet, which
 * makes one repository call with the service context from the use case context.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Represents use case for deleting snippet
 */
class DeleteSnippetUseCase(private val repository: CommunicationRepository) : CoroutineUseCase<ValueBox<String>, Unit> {
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>,
    ): UseCaseResult<Unit> {
        return deleteSnippet(context, params)
    }

    override val name: String
        get() = "DeleteSnippetUseCase"

    suspend fun deleteSnippet(context: UseCaseContext, params: ValueBox<String>): UseCaseResult<Unit> {
        // The boxed value is the snippet id.
        val snippetId = params.value

        // A repository failure keeps its throwable, message and log level but its value becomes
        // Unit. Any success becomes SuccessResult(Unit), and the repository's value is dropped.
        return when (val result = repository.deleteSnippet(context.serviceContext, snippetId)) {
            is Failure -> Failure(
                throwable = result.throwable,
                message = result.message,
                value = Unit,
                logLevel = result.logLevel,
            )

            is SuccessResult -> SuccessResult(Unit)
        }
    }

    /**
     * The getter reads LogLevelDefaults2.current on each access, so a change to that default shows
     * up here.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
}
