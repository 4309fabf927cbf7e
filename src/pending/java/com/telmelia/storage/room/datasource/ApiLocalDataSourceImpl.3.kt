package com.telmelia.storage.room.datasource

import com.telmelia.logging.performance.measureDbQuery
import com.telmelia.storage.room.DatabaseProvider
import unnamed.RegistrationProfileApiEntity
import unnamed.ServiceContext

/**
 * Local data source for general API operations.
 */
class ApiLocalDataSourceImpl(
    private val database: DatabaseProvider
) {
    /**
     * Deletes the registration profile from the local database.
     */
    suspend fun deleteRegistrationProfile(serviceContext: ServiceContext) {
        // The query name labels this timing alongside serviceContext. Keep it distinct per
        // operation so the measurements stay apart.
        measureDbQuery(
            queryName = "ApiLocalDataSource_deleteRegistrationProfile",
            serviceContext = serviceContext
        ) {
            database.getReadUserRoomDatabase().getApiDao().deleteRegistrationProfiles()
        }
    }

    /**
     * Stores the registration profile in the local database.
     */
    suspend fun refreshRegistrationProfile(
        serviceContext: ServiceContext,
        registrationProfileApiEntity: RegistrationProfileApiEntity
    ) {
        // The label says insert to match the DAO call, not this method's refresh name.
        measureDbQuery(
            queryName = "ApiLocalDataSource_insertRegistrationProfile",
            serviceContext = serviceContext
        ) {
            database.getReadUserRoomDatabase().getApiDao().insertRegistrationProfile(
                registrationProfileApiEntity
            )
        }
    }

    /**
     * Stores toll-free number registrations in the local database.
     */
    suspend fun refreshTollFreeNumberRegistrations(
        serviceContext: ServiceContext,
        registrationEntities: List<TollFreeNumberRegistrationEntity>
    ) {
        // The whole list goes to the DAO in a single call, and an empty list is passed through as
        // is.
        measureDbQuery(
            queryName = "ApiLocalDataSource_insertTollFreeNumberRegistrations",
            serviceContext = serviceContext
        ) {
            database.getReadUserRoomDatabase().getApiDao().insertTollFreeNumberRegistrations(
                registrationEntities
            )
        }
    }
}
