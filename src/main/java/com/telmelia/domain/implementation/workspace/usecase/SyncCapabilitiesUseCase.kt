/*
 * Asks the billing repository to fetch capabilities for the caller's service context and reduces
 * the outcome to a Unit result. onInvoke delegates to syncCapabilities, and the repository's
 * payload is dropped, so callers learn only whether the fetch succeeded.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncCapabilitiesUseCase(
    val repository: BillingRepositoryImpl
) : CoroutineUseCase<EmptySerializer, Unit> {
    override fun tags(): Set<String> = emptySet()

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> =
        syncCapabilities(context, params)

    override val name: String get() = "SyncCapabilitiesUseCase"

    /**
     * The empty parameter carries nothing to record, so both the tags and the log attributes stay
     * empty.
     */
    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    suspend fun syncCapabilities(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        // A Failure is rebuilt with a Unit value because its type parameter must change, while its
        // throwable, message and log level carry over unchanged.
        return when (val result = repository.fetchCapabilities(context.serviceContext)) {
            is Failure -> Failure(throwable = result.throwable, message = result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
