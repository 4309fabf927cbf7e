/*
 * Removes a contact by its id through the DAO of the first database state observed.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ContactApiEntity
import com.telmelia.storage.room.dao.ContactDao

internal suspend fun ContactLocalDataSourceImpl.deleteContactMeasured(
    contact: ContactApiEntity,
) {
    // Suspends until the state flow emits, then uses only that first value.
    val database = database.observeState().first()
    val contactDao = database.contactDao() as ContactDao
    contactDao.delete(contact.id)
}
