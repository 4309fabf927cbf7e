/*
 * Writes one contact's settings to Room by taking the current database, mapping the settings onto
 * an entity plus one shared-with row per listed id, and running a suspending write transaction.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.ContactDao
import unnamed.ContactSettings
import unnamed.ContactSettingsDefaultSharedWith
import unnamed.ContactSettingsEntity
import unnamed.ContactSettingsTransaction
import com.telmelia.storage.room.datasource.DbScope
import unnamed.SwitchLambda3

// `insertContactSettingsQuery` (Room write — settings entity + default shared-with rows in one transaction).
internal suspend fun ContactLocalDataSourceImpl.insertContactSettingsQuery(
    scope: DbScope,
    settings: ContactSettings,
) {
    // Suspends until the database state flow emits, then uses only that first value.
    val openPhoneDatabase: OpenPhoneDatabase = database.observeState().first()
    val contactDao: ContactDao = openPhoneDatabase.contactDao()
    val entity = ContactSettingsEntity(
        settings.id,
        settings.orgId,
        settings.userId,
        settings.defaultSharing,
        settings.createdAt,
        settings.updatedAt,
        settings.deletedAt,
    )
    // A null list stays null here; otherwise each id becomes a row tied to settings.id.
    val defaultSharedWith = settings.defaultSharedWith?.map { ContactSettingsDefaultSharedWith(settings.id, it) }
    val transaction = ContactSettingsTransaction(entity, defaultSharedWith)
    // The flags request a write (not read-only) in a transaction, and a null shared-with list is
    // passed as empty.
    performSuspending(contactDao.db, false, true, SwitchLambda3(contactDao, entity, defaultSharedWith ?: emptyList(), 16))
}
