package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Snippet
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class SaveSnippetUseCase(
    private val repository: CommunicationRepository,
) : UseCase {

    override val requiredPermissions: Set<String>
        get() = emptySet()

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel
    }

    override val name: String
        get() = "SaveSnippetUseCase"

    override fun getLogAttributes(params: UseCaseParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult<Unit?> {
        // Only ValueBox is checked at runtime; a box holding something other than a Snippet fails
        // later, when its value is used as one.
        return saveSnippet(context = context, params = params as ValueBox<Snippet>)
    }

    suspend fun saveSnippet(
        context: UseCaseContext,
        params: ValueBox<Snippet>,
    ): UseCaseResult<Unit?> {
        val snippet = params.value
        val result = repository.saveSnippet(context.serviceContext, snippet)
        // Maps the repository result to a Unit payload, passing through the failure's throwable,
        // message and log level.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
