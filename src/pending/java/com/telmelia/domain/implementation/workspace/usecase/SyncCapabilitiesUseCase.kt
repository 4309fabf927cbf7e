package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SharedMarker
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Refreshes capabilities for the current account. The fetched data is never handed back to the
 * caller.
 */
class SyncCapabilitiesUseCase(
    val repository: BillingRepositoryImpl
) : SharedMarker {
    override fun getTags(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel? = LogLevelDefaults2.coroutineUseCase.logLevel

    override suspend fun run(context: UseCaseContext, params: EmptySerializer): UseCaseResult =
        syncCapabilities(context, params)

    override fun getName(): String = "SyncCapabilitiesUseCase"

    override fun getLogAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    suspend fun syncCapabilities(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult {
        // Success is reduced to Unit, so callers learn only whether the fetch worked. A failure
        // keeps the repository's throwable, message and log level.
        return when (val result = repository.fetchCapabilities(context.serviceContext)) {
            is Failure -> Failure(throwable = result.throwable, message = result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
