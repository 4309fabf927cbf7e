/*
 * Reads the last migrated version code from a preferences DataStore, and runs one data migration
 * that takes the provider's first emitted database and deletes conversation activities through its
 * sync DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.Logger
import unnamed.SyncDao

class DatabaseDataMigrationLocalDataSourceImpl (
  private val database: DatabaseProvider,
  private val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
) {

	public suspend fun getLastMigratedVersionCode(lastMigratedVersionKey: androidx.datastore.preferences.core.Preferences.Key<Int>): Int {
    // Only the first preferences snapshot is read, and an absent key yields 0.
    return dataStore.data.map { preferences ->
        preferences[lastMigratedVersionKey] ?: 0
    }.first()
	}

  public suspend fun migrateTo_4_2_16(dbScope: DbScope) {
    measureAction {
      Logger.logWarningWithDefaults("DatabaseDataMigrationLocalDataSource -> Migrating to 4.2.16. Deleting conversation activities.")

      // Suspends until the provider emits a database and ignores any later emissions.
      val readableDatabase: OpenPhoneDatabase = database.observeState()
        .first()
      val dao: SyncDao = readableDatabase.syncDao()
      dao.deleteConversationActivities()
    }
  }
}
