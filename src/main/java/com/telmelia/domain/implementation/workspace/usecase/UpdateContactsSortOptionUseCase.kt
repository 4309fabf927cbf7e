/*
 * Persists the chosen contacts sort option by writing its label through the data source held
 * inside a Room adapter, then reports Unit success.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.LogLevelDefaults2
import unnamed.RoomDataSourceAdapter
import unnamed.SuccessResult
import unnamed.UpdateContactsSortOptionParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class UpdateContactsSortOptionUseCase(
    private val datasource: RoomDataSourceAdapter
) : CoroutineUseCase<UpdateContactsSortOptionParams, Unit> {

    override suspend fun onInvoke(useCaseContext: UseCaseContext, params: UpdateContactsSortOptionParams): UseCaseResult<Unit> {
        // Only the option's label string is passed on, not the option itself; no result is checked
        // and nothing is caught here.
        datasource.dataSource.saveSortOption(useCaseContext.serviceContext, params.option.label)
        return SuccessResult(Unit)
    }

    /**
     * Read from the shared defaults' coroutine setting on every access, so changes to those
     * defaults take effect without rebuilding this use case.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "UpdateContactsSortOptionUseCase"

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: UpdateContactsSortOptionParams): Map<String, Any?> = emptyMap()
}
