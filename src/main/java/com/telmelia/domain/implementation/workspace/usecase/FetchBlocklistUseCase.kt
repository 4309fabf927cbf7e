/*
 * Asks the repository to fetch the blocklist for the caller's service context and reduces the
 * outcome to a Unit result. A repository failure is passed on with its throwable, message and log
 * level. Logging uses the shared coroutine use-case level and records no attributes.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.NoParams
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ViewFinderMarker

class FetchBlocklistUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<NoParams, Unit>, ViewFinderMarker {
    override val name: String = "FetchBlocklistUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): UseCaseResult<Unit> {
        // Any data carried by a success is not returned here, so callers learn only whether the
        // fetch succeeded.
        return when (val result = repository.fetchBlocklist(context.serviceContext)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: NoParams): Map<String, Any?> = emptyMap()
}
