/*
 * Converts each alert in a paginated response with toLogModel and saves the resulting list through
 * one insertAll call on the local data source, using the injected ServiceContext.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.AlertResponse
import unnamed.PaginatedResponse
import unnamed.ServiceContext
import unnamed.toLogModel

internal class FetchAlertsPersist(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {
    suspend operator fun invoke(requestModel: PaginatedResponse<AlertResponse>) {
        (repository.localDataSource as AccountLocalDataSourceImpl)
            .insertAll(serviceContext, requestModel.result.map { it.toLogModel() })
    }
}
