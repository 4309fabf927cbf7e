/*
 * Marks the scheduled-message timezone callout as opted out by calling the communication local
 * data source. invoke hands the work to runMeasured, which reaches onInvoke; onInvoke returns
 * success once the data-source call returns.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.NoParams
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.CommunicationRepository
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Records that the scheduled-message timezone callout should no longer be shown. It takes no
 * parameters.
 */
class OptOutOfShowingScheduleMessageTimezoneCalloutUseCase(
    val communicationRepository: CommunicationRepository
) : UseCase<NoParams, Unit> {
    /**
     * Passes this use case, the params, the service context and the scope to runMeasured, which
     * runs the measured call.
     */
    override suspend fun invoke(
        params: NoParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): UseCaseResult<Unit> = runMeasured(this, params, serviceContext, scope)

    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): UseCaseResult<Unit> {
        // The opt-out method exists only on the concrete local data source, so both casts are
        // needed; any other repository or data source implementation throws ClassCastException
        // here.
        val localDataSource =
            (communicationRepository as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl
        localDataSource.optOutOfShowingScheduleMessageTimezoneCallout(context.serviceContext)
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String get() = "OptOutOfShowingScheduleMessageTimezoneCalloutUseCase"

    /**
     * Returns no attributes for any params.
     */
    fun getLogAttributes(params: NoParams): Map<String, Any?> = emptyMap()
}
