package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ContactsSettingsLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * Emits again after every edit to the DataStore, including edits to keys this class never
     * writes.
     */
    fun observe(): Flow<ContactsSettingsDto> = dataStore.data.map { preferences ->
        preferences.mapPreferencesToSettings()
    }

    suspend fun clear(queryName: String) {
        measureDbQuery(queryName) {
            // This removes every key in this DataStore, not only the four settings declared below.
            dataStore.edit { preferences -> preferences.clear() }
        }
    }

    suspend fun saveSyncOption(queryName: String, syncOption: String) {
        measureDbQuery(queryName) {
            // Each save changes one key inside an atomic edit and leaves the other settings as
            // they were.
            dataStore.edit { preferences ->
                preferences[syncOptionKey] = syncOption
            }
        }
    }

    suspend fun saveSortOption(queryName: String, sortOption: String) {
        measureDbQuery(queryName) {
            dataStore.edit { preferences ->
                preferences[sortOptionKey] = sortOption
            }
        }
    }

    suspend fun saveShouldDeleteLocalContacts(queryName: String, shouldDelete: Boolean) {
        measureDbQuery(queryName) {
            dataStore.edit { preferences ->
                preferences[shouldDeleteLocalContactsKey] = shouldDelete
            }
        }
    }

    suspend fun saveShouldDeleteRemoteContacts(queryName: String, shouldDelete: Boolean) {
        measureDbQuery(queryName) {
            dataStore.edit { preferences ->
                preferences[shouldDeleteRemoteContactsKey] = shouldDelete
            }
        }
    }

    /**
     * These key names are what is stored on disk, so renaming one leaves the value saved under the
     * old name unread.
     */
    companion object {
        private val syncOptionKey = stringPreferencesKey("sync_option")
        private val sortOptionKey = stringPreferencesKey("sort_option")
        private val shouldDeleteRemoteContactsKey = booleanPreferencesKey("should_delete_remote_contacts")
        private val shouldDeleteLocalContactsKey = booleanPreferencesKey("should_delete_local_contacts")
    }
}
