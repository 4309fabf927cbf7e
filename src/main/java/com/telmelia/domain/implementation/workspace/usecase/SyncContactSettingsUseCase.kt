/*
 * Triggers a fetch of contact settings from the contact data source for the caller's service
 * context and turns the outcome into a Unit result. onInvoke delegates to syncContactSettings, and
 * any fetched data is discarded here, so only success or failure reaches the caller.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.ContactDataSource
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncContactSettingsUseCase(
    val repository: ContactDataSource
) : CoroutineUseCase<EmptySerializer, Unit> {
    override fun tags(): Set<String> = emptySet()

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> =
        syncContactSettings(context, params)

    override val name: String get() = "SyncContactSettingsUseCase"

    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    suspend fun syncContactSettings(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        // On failure, the repository's throwable, message and log level are copied into a new
        // Failure whose value is Unit. Any Success maps to SuccessResult(Unit).
        return when (val result = repository.fetchContactSettings(context.serviceContext)) {
            is Failure -> Failure(throwable = result.throwable, message = result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
