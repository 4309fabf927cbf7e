/*
 * Streams one owner's device contacts as cached contacts, dropping consecutive equal row lists
 * before each row is converted with toCachedContact, so unchanged results are not converted or
 * emitted again.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.ContactDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The owner id is fixed at construction, so each instance only observes that one owner's contacts.
 */
internal class ObserveDeviceContactsQuery(
    private val databaseProvider: DatabaseProvider,
    private val ownerId: String,
) {
    // Re-subscribes to the contact query whenever a new database instance is emitted.
    suspend fun observe(): Flow<List<Contact>> =
        databaseProvider.observeQuery<ContactDao, List<Contact>> { contactDao ->
            contactDao.observeDeviceContacts(ownerId)
                .distinctUntilChanged()
                .map { it.map(ContactWithChildren::toCachedContact) }
        }
}
