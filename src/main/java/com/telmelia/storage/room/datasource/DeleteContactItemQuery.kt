/*
 * Deletes one item from a contact: it suspends until the data source's observed state yields a
 * database, then hands both ids to that database's contact DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.ContactDao
import unnamed.ServiceContext

public class DeleteContactItemQuery(
    private val contactLocalDataSourceMeasured: ContactLocalDataSourceImpl,
    private val contactId: String,
    private val itemId: String,
) : suspend (ServiceContext) -> Unit {
    override suspend fun invoke(serviceContext: ServiceContext) {
        // first() waits for the first emitted database and throws NoSuchElementException if the
        // flow completes without emitting one.
        val database: OpenPhoneDatabase = contactLocalDataSourceMeasured.database.observeState().first()
        val contactDao: ContactDao = database.contactDao()
        // Runs the delete on a writable connection inside a transaction.
        contactDao.deleteItem(contactId, itemId)
    }
}
