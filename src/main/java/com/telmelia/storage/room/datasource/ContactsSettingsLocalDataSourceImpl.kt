/*
 * Keeps the contact settings (a sync option, a sort option and two delete flags) in a Preferences
 * DataStore. observe turns each stored snapshot into a ContactsSettingsEntity, and each save
 * method writes just one key. clear empties the store. Every read and write is wrapped in
 * performance tracking, so callers must pass a ServiceContext.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ContactsSettingsEntity
import unnamed.ServiceContext

/**
 * Every call runs as a DBQuery action named "ContactsSettingsLocalDataSource_" plus the method
 * name, a child of the caller's ServiceContext.
 */
class ContactsSettingsLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : ContactsSettingsLocalDataSource {

    override fun observe(serviceContext: ServiceContext): Flow<ContactsSettingsEntity?> =
        Performance.trackFlow(dbQueryContext("ContactsSettingsLocalDataSource_observe", serviceContext)) {
            // DataStore emits a new Preferences snapshot after each committed edit, so the flow
            // sends a whole entity whenever any key changes. A key that was never written reads as
            // null, so a fresh store gives an entity with all four fields null rather than a null
            // entity.
            dataStore.data.map { preferences ->
                ContactsSettingsEntity(
                    syncOption = preferences[syncOptionKey],
                    sortOption = preferences[sortOptionKey],
                    shouldDeleteRemoteContacts = preferences[shouldDeleteRemoteContactsKey],
                    shouldDeleteLocalContacts = preferences[shouldDeleteLocalContactsKey]
                )
            }
        }

    override suspend fun saveSyncOption(serviceContext: ServiceContext, syncOption: String) {
        measureDbQuery("ContactsSettingsLocalDataSource_saveSyncOption", serviceContext) {
            // edit suspends until the change is written and runs as an atomic read-modify-write,
            // so saves of different keys do not overwrite each other.
            dataStore.edit { preferences ->
                preferences[syncOptionKey] = syncOption
            }
        }
    }

    override suspend fun saveSortOption(serviceContext: ServiceContext, sortOption: String) {
        measureDbQuery("ContactsSettingsLocalDataSource_saveSortOption", serviceContext) {
            dataStore.edit { preferences ->
                preferences[sortOptionKey] = sortOption
            }
        }
    }

    override suspend fun saveShouldDeleteLocalContacts(serviceContext: ServiceContext, shouldDelete: Boolean) {
        measureDbQuery("ContactsSettingsLocalDataSource_saveShouldDeleteLocalContacts", serviceContext) {
            dataStore.edit { preferences ->
                preferences[shouldDeleteLocalContactsKey] = shouldDelete
            }
        }
    }

    override suspend fun saveShouldDeleteRemoteContacts(serviceContext: ServiceContext, shouldDelete: Boolean) {
        measureDbQuery("ContactsSettingsLocalDataSource_saveShouldDeleteRemoteContacts", serviceContext) {
            dataStore.edit { preferences ->
                preferences[shouldDeleteRemoteContactsKey] = shouldDelete
            }
        }
    }

    override suspend fun clear(serviceContext: ServiceContext) {
        measureDbQuery("ContactsSettingsLocalDataSource_clear", serviceContext) {
            // This removes every key in this DataStore, not only the four below, after which
            // observe emits an entity with all fields null.
            dataStore.edit { preferences -> preferences.clear() }
        }
    }

    companion object {
        /**
         * These name strings are what is stored on disk, so renaming one leaves previously saved
         * values unreadable under the new key.
         */
        val syncOptionKey = stringPreferencesKey("sync_option")
        val sortOptionKey = stringPreferencesKey("sort_option")
        val shouldDeleteRemoteContactsKey = booleanPreferencesKey("should_delete_remote_contacts")
        val shouldDeleteLocalContactsKey = booleanPreferencesKey("should_delete_local_contacts")
    }
}
