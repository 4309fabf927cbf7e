package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.LogConfig
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContactsSettingsLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : ContactsSettingsLocalDataSource {

    /**
     * These name strings are the on-disk keys, so renaming one leaves values already stored under
     * the old name unread. The names must stay distinct, because a key shared by a string and a
     * boolean field would clash.
     */
    companion object {
        val syncOptionKey = stringPreferencesKey("syncOption")
        val sortOptionKey = stringPreferencesKey("sortOption")
        val shouldDeleteRemoteContactsKey = booleanPreferencesKey("shouldDeleteRemoteContacts")
        val shouldDeleteLocalContactsKey = booleanPreferencesKey("shouldDeleteLocalContacts")
    }

    /**
     * Each call builds a tracked flow; the performance context is set up per collection rather
     * than shared.
     */
    override fun observe(serviceContext: ServiceContext): Flow<ContactsSettingsEntity?> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_observe",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_observe")
                )
            )
        ) {
            // Emits again after every write to this DataStore, including writes to unrelated keys.
            // The entity itself is never null here; each field is null until its key is first
            // saved or after clear.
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
        Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_saveSyncOption",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_saveSyncOption")
                )
            )
        ) {
            // edit is an atomic read-modify-write, so saves that run at the same time on other
            // keys are not lost. It returns once the change is persisted.
            dataStore.edit {
                it[syncOptionKey] = syncOption
            }
        }
    }

    override suspend fun saveSortOption(serviceContext: ServiceContext, sortOption: String) {
        Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_saveSortOption",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_saveSortOption")
                )
            )
        ) {
            dataStore.edit {
                it[sortOptionKey] = sortOption
            }
        }
    }

    override suspend fun saveShouldDeleteRemoteContacts(serviceContext: ServiceContext, shouldDelete: Boolean) {
        Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_saveShouldDeleteRemoteContacts",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_saveShouldDeleteRemoteContacts")
                )
            )
        ) {
            dataStore.edit {
                it[shouldDeleteRemoteContactsKey] = shouldDelete
            }
        }
    }

    override suspend fun saveShouldDeleteLocalContacts(serviceContext: ServiceContext, shouldDelete: Boolean) {
        Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_saveShouldDeleteLocalContacts",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_saveShouldDeleteLocalContacts")
                )
            )
        ) {
            dataStore.edit {
                it[shouldDeleteLocalContactsKey] = shouldDelete
            }
        }
    }

    override suspend fun clear(serviceContext: ServiceContext) {
        Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.DBQuery,
                "ContactsSettingsLocalDataSource_clear",
                serviceContext,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "ContactsSettingsLocalDataSource_clear")
                )
            )
        ) {
            // The four removals run in one edit, so observers see every field go null in a single
            // emission, never a partly cleared state. Any other keys in this DataStore are left
            // untouched.
            dataStore.edit {
                it.remove(syncOptionKey)
                it.remove(sortOptionKey)
                it.remove(shouldDeleteRemoteContactsKey)
                it.remove(shouldDeleteLocalContactsKey)
            }
        }
    }
}
