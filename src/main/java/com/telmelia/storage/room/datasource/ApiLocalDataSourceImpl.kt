package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.deleteAll
import com.telmelia.storage.room.dao.refresh
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.RegistrationProfileApiEntity
import unnamed.RegistrationProfileEntity
import unnamed.ServiceContext
import unnamed.TollFreeNumberRegistrationEntity

/**
 * Local data source for general API operations: the registration profile and the toll-free
 * number registrations.
 */
class ApiLocalDataSourceImpl(
    private val database: DatabaseProvider,
) {
    /**
     * Deletes the registration profile from the local database.
     */
    suspend fun deleteRegistrationProfile(serviceContext: ServiceContext?) =
        measureDbQuery("ApiLocalDataSource_deleteRegistrationProfile", serviceContext) {
            // Suspends until the provider emits a database, then uses only that first instance.
            database.observeState().first().registrationProfileDao().deleteAll()
        }

    /**
     * Maps the API registration profile into a Room entity and stores it in place of the one
     * stored before.
     */
    suspend fun refreshRegistrationProfile(
        serviceContext: ServiceContext?,
        registrationProfile: RegistrationProfileApiEntity,
    ) {
        // The label says insert to match the DAO call, not this method's refresh name.
        measureDbQuery("ApiLocalDataSource_insertRegistrationProfile", serviceContext) {
            database.observeState().first().registrationProfileDao().refresh(
                RegistrationProfileEntity(
                    id = registrationProfile.id,
                    firstSubmittedAt = registrationProfile.firstSubmittedAt,
                    status = registrationProfile.status,
                    type = registrationProfile.type,
                    assignedPhoneNumberId = registrationProfile.assignedPhoneNumberId,
                )
            )
        }
    }

    /**
     * Stores toll-free number registrations in the local database.
     */
    suspend fun refreshTollFreeNumberRegistrations(
        serviceContext: ServiceContext?,
        registrations: List<TollFreeNumberRegistrationEntity>,
    ) {
        // The whole list goes to the DAO in a single call, and an empty list is passed through as
        // is.
        measureDbQuery("ApiLocalDataSource_insertTollFreeNumberRegistrations", serviceContext) {
            database.observeState().first().tollFreeNumberRegistrationDao().refresh(registrations)
        }
    }

    /**
     * The stored registration profile, or null while there is none; follows the current database.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeRegistrationProfile(): Flow<RegistrationProfileEntity?> =
        database.observeState().flatMapLatest { it.registrationProfileDao().observe() }

    /**
     * The stored toll-free registration of the workspace number [phoneNumberId] (its id), or null
     * while there is none; follows the current database.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTollFreeNumberRegistration(phoneNumberId: String): Flow<TollFreeNumberRegistrationEntity?> =
        database.observeState().flatMapLatest { it.tollFreeNumberRegistrationDao().observeById(phoneNumberId) }
}
