/*
 * Saves a snippet through the repository and reduces the repository's answer to a Unit result.
 * onInvoke forwards to saveSnippet, which unwraps the Snippet from the ValueBox and calls the
 * repository's saveSnippet with the context's service context.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Snippet
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class SaveSnippetUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<Snippet>, Unit?> {

    /**
     * Read from LogLevelDefaults2.current at each access rather than captured at construction.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "SaveSnippetUseCase"

    override fun logAttributes(params: ValueBox<Snippet>): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<Snippet>,
    ): UseCaseResult<Unit?> {
        return saveSnippet(context = context, params = params)
    }

    suspend fun saveSnippet(
        context: UseCaseContext,
        params: ValueBox<Snippet>,
    ): UseCaseResult<Unit?> {
        val snippet = params.value
        val result = repository.saveSnippet(context.serviceContext, snippet)
        // A Failure keeps its throwable, message and log level; a success drops whatever the
        // repository returned.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
