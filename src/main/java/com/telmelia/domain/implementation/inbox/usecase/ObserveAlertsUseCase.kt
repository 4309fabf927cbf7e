package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.AlertEntity
import unnamed.CommunicationRepository
import unnamed.ContactDataSource
import unnamed.FlowUseCase
import unnamed.LogLevelDefaults2
import unnamed.ObserveAlertsParams
import unnamed.UseCaseContext

/**
 * Observes alerts filtered by category and paged by limit and offset (resolving each result
 * through the account, contact and communication repositories waits; see below).
 */
class ObserveAlertsUseCase(
    val accountRepository: AccountRepositoryImpl,
    val contactRepository: ContactDataSource,
    val communicationRepository: CommunicationRepository,
) : FlowUseCase<ObserveAlertsParams> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun observe(
        context: UseCaseContext,
        params: ObserveAlertsParams
    ): Flow<List<AlertEntity>?> {
        // Null categories take alerts of every type: no file in the tree names 11 of the alert
        // categories (see README).
        val categoryNames = params.categories
        // The local data source logs the query's timing at DEBUG, tagged db_query_performance
        // and named after the query, under the caller's service context.
        val alerts = accountRepository.localDataSource.observeFilteredAlerts(
            context.serviceContext,
            categoryNames,
            params.paging.limit,
            params.paging.offset,
        )
        // distinctUntilChanged stops downstream mapping from running again when the query re-emits
        // an equal result. Resolving each alert into its display item (MappedAlertsFlow) waits
        // outside the build with the alert kinds it maps to.
        return alerts.distinctUntilChanged()
    }

    override val name: String
        get() = "ObserveAlertsUseCase"

    override fun getParams(params: ObserveAlertsParams): Map<String, Any?> = emptyMap()
}
