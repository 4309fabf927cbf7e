package com.telmelia.domain.implementation.workspace.usecase

import unnamed.NoParams
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.FetchUseCase
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Triggers a blocklist fetch through the account repository.
 */
class FetchBlocklistUseCase(
    private val repository: AccountRepositoryImpl,
) : FetchUseCase<NoParams, Unit, UseCaseResult> {
    override val name: String = "FetchBlocklistUseCase"

    override suspend fun execute(context: UseCaseContext, params: NoParams): UseCaseResult {
        // The fetched blocklist is not passed on, so callers only see success or failure. Failure
        // details are copied over with a Unit value.
        return when (val result = repository.fetchBlocklist(context.serviceContext)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> Success(Unit)
        }
    }

    override val dependencies: Set<Any?> = setOf<Any?>()

    override val logLevel: LogLevel?
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: NoParams): Map<String, Any?> = emptyMap()
}
