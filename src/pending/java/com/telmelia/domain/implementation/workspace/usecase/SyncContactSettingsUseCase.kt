package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.ContactDataSource
import unnamed.EmptySerializer
import unnamed.ErrorMarker
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Refreshes contact settings for the current account, reporting only whether the fetch worked.
 */
class SyncContactSettingsUseCase(
    val repository: ContactDataSource
) : ErrorMarker {
    override fun getTags(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel? = LogLevelDefaults2.coroutineUseCase.logLevel

    override suspend fun run(context: UseCaseContext, params: EmptySerializer): UseCaseResult =
        syncContactSettings(context, params)

    override fun getName(): String = "SyncContactSettingsUseCase"

    override fun getLogAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    suspend fun syncContactSettings(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult {
        // On success the fetched settings are dropped and replaced by Unit. A failure is rebuilt
        // with the same throwable, message and log level.
        return when (val result = (repository as ContactRepositoryImpl).fetchContactSettings(context.serviceContext)) {
            is Failure -> Failure(throwable = result.throwable, message = result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
