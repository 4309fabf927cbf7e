/*
 * Stores fetched account data through the local data source, first logging an error if the data
 * carries no direct numbers.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.Logger
import unnamed.ServiceContext
import unnamed.VoicemailEntity

internal class FetchAccountPersist(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {
    suspend operator fun invoke(requestModel: VoicemailEntity) {
        // An empty directNumbers list only logs; the insert below still runs.
        if (requestModel.directNumbers.isEmpty()) {
            Logger.logErrorWithDefaults(
                message = "Account DirectNumbers Response is empty",
            )
        }
        (repository.localDataSource as AccountLocalDataSourceImpl).insertAccount(serviceContext, requestModel)
    }
}
