package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.Organization
import unnamed.ServiceContext

// Stores the organization returned by the server in the local database.
class SaveOrganizationLocal(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext
) {
    /**
     * The cast throws ClassCastException if the repository holds any local data source other than
     * AccountLocalDataSourceImpl.
     */
    suspend operator fun invoke(organization: Organization) {
        (repository.localDataSource as AccountLocalDataSourceImpl).insertOrganization(serviceContext, organization)
    }
}
