package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.Flow
import unnamed.ContactsSettingsEntity
import unnamed.ServiceContext

/** How contacts are synced, sorted and deleted, kept in the contacts preferences store. */
interface ContactsSettingsLocalDataSource {
    fun observe(serviceContext: ServiceContext): Flow<ContactsSettingsEntity?>

    suspend fun saveSyncOption(serviceContext: ServiceContext, syncOption: String)

    suspend fun saveSortOption(serviceContext: ServiceContext, sortOption: String)

    suspend fun saveShouldDeleteRemoteContacts(serviceContext: ServiceContext, shouldDelete: Boolean)

    suspend fun saveShouldDeleteLocalContacts(serviceContext: ServiceContext, shouldDelete: Boolean)

    /** Forgets the four settings. */
    suspend fun clear(serviceContext: ServiceContext)
}
